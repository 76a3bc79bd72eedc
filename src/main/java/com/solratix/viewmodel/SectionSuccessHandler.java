package com.solratix.viewmodel;

import com.solratix.model.ArticleGroup;

/**
 * Success callback from loadSection. It forwards through dispatchGroup because publishGroup is
 * private.
 */
final class SectionSuccessHandler<T> implements b.b.d.d_2<ArticleGroup> {
    final SectionDataViewModel viewModel;

    SectionSuccessHandler(SectionDataViewModel sectionDataViewModel) {
        this.viewModel = sectionDataViewModel;
    }

    @Override
    public final void a(ArticleGroup it) {
        SectionDataViewModel sectionDataViewModel = this.viewModel;
        SectionDataViewModel.dispatchGroup(sectionDataViewModel, it);
    }
}
