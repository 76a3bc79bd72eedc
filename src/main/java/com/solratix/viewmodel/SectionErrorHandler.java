/*
 * Rx error Consumer that hands any failure of a section load to its SectionDataViewModel, which
 * logs it and posts ERROR.
 */
package com.solratix.viewmodel;

import io.reactivex.functions.Consumer;
final class SectionErrorHandler implements Consumer<Throwable> {
    final SectionDataViewModel viewModel;

    SectionErrorHandler(SectionDataViewModel sectionDataViewModel) {
        this.viewModel = sectionDataViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        SectionDataViewModel.dispatchError(this.viewModel, it);
    }
}
