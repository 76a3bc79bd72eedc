/*
 * Rx error Consumer that forwards any Throwable from a collection load to its
 * CollectionDataViewModel, which posts ERROR and logs it.
 */
package com.solratix.viewmodel;

import io.reactivex.functions.Consumer;
final class CollectionErrorHandler implements Consumer<Throwable> {
    final CollectionDataViewModel viewModel;

    CollectionErrorHandler(CollectionDataViewModel collectionDataViewModel) {
        this.viewModel = collectionDataViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        CollectionDataViewModel.dispatchError(this.viewModel, it);
    }
}
