/*
 * Rx success Consumer that passes each loaded ArticleGroup to its SectionDataViewModel, which
 * posts it and then SUCCESS.
 */
package com.solratix.viewmodel;

import com.solratix.model.ArticleGroup;
import io.reactivex.functions.Consumer;

final class SectionSuccessHandler implements Consumer<ArticleGroup> {
    final SectionDataViewModel viewModel;

    SectionSuccessHandler(SectionDataViewModel sectionDataViewModel) {
        this.viewModel = sectionDataViewModel;
    }

    @Override
    public final void accept(ArticleGroup it) {
        SectionDataViewModel.dispatchGroup(this.viewModel, it);
    }
}
