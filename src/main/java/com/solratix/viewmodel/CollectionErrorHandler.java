package com.solratix.viewmodel;

/**
 * Failure callback from loadCollection. It forwards through dispatchError because publishError is
 * private.
 */
final class CollectionErrorHandler<T> implements b.b.d.d_2<Throwable> {
    final CollectionDataViewModel viewModel;

    CollectionErrorHandler(CollectionDataViewModel collectionDataViewModel) {
        this.viewModel = collectionDataViewModel;
    }

    @Override
    public final void a(Throwable it) {
        CollectionDataViewModel collectionDataViewModel = this.viewModel;
        CollectionDataViewModel.dispatchError(collectionDataViewModel, it);
    }
}
