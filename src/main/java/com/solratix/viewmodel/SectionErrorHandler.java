package com.solratix.viewmodel;

/**
 * Failure callback from loadSection. It forwards through dispatchError because publishError is
 * private.
 */
final class SectionErrorHandler<T> implements b.b.d.d_2<Throwable> {
    final SectionDataViewModel viewModel;

    SectionErrorHandler(SectionDataViewModel sectionDataViewModel) {
        this.viewModel = sectionDataViewModel;
    }

    @Override
    public final void a(Throwable it) {
        SectionDataViewModel sectionDataViewModel = this.viewModel;
        SectionDataViewModel.dispatchError(sectionDataViewModel, it);
    }
}
