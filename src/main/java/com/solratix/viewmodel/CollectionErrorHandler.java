package com.solratix.viewmodel;

import io.reactivex.functions.Consumer;
/**
 * Failure callback from loadCollection. It forwards through dispatchError because publishError is
 * private.
 */
final class CollectionErrorHandler<T> implements Consumer<Throwable> {
    final CollectionDataViewModel viewModel;

    CollectionErrorHandler(CollectionDataViewModel collectionDataViewModel) {
        this.viewModel = collectionDataViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        CollectionDataViewModel collectionDataViewModel = this.viewModel;
        CollectionDataViewModel.dispatchError(collectionDataViewModel, it);
    }
}
