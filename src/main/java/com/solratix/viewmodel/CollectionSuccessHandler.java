package com.solratix.viewmodel;

import com.solratix.model.CollectionGroup;

/**
 * Success callback from loadCollection. It forwards the group through dispatchGroup because
 * publishGroup is private.
 */
final class CollectionSuccessHandler<T> implements b.b.d.d_2<CollectionGroup> {
    final CollectionDataViewModel viewModel;

    CollectionSuccessHandler(CollectionDataViewModel collectionDataViewModel) {
        this.viewModel = collectionDataViewModel;
    }

    @Override
    public final void a(CollectionGroup it) {
        CollectionDataViewModel collectionDataViewModel = this.viewModel;
        CollectionDataViewModel.dispatchGroup(collectionDataViewModel, it);
    }
}
