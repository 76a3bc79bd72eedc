package com.solratix.viewmodel;

import com.solratix.model.ArticleGroup;
import io.reactivex.functions.Consumer;

/**
 * Success callback from loadSection. It forwards through dispatchGroup because publishGroup is
 * private.
 */
final class SectionSuccessHandler<T> implements Consumer<ArticleGroup> {
    final SectionDataViewModel viewModel;

    SectionSuccessHandler(SectionDataViewModel sectionDataViewModel) {
        this.viewModel = sectionDataViewModel;
    }

    @Override
    public final void accept(ArticleGroup it) {
        SectionDataViewModel sectionDataViewModel = this.viewModel;
        SectionDataViewModel.dispatchGroup(sectionDataViewModel, it);
    }
}
