/*
 * Rx success Consumer that passes each loaded CollectionGroup to its CollectionDataViewModel,
 * which posts the group and then SUCCESS.
 */
package com.solratix.viewmodel;

import com.solratix.model.CollectionGroup;
import io.reactivex.functions.Consumer;

final class CollectionSuccessHandler implements Consumer<CollectionGroup> {
    final CollectionDataViewModel viewModel;

    CollectionSuccessHandler(CollectionDataViewModel collectionDataViewModel) {
        this.viewModel = collectionDataViewModel;
    }

    @Override
    public final void accept(CollectionGroup it) {
        CollectionDataViewModel.dispatchGroup(this.viewModel, it);
    }
}
