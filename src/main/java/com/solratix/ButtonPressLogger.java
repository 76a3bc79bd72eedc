package com.solratix;

import hotchemi.android.rate.OnClickButtonListener;
import timber.log.Timber;

/**
 * An OnClickButtonListener callback that logs every int it gets, e.g. 3 gives "Button pressed 3".
 */
final class ButtonPressLogger implements OnClickButtonListener {
    public static final ButtonPressLogger instance = new ButtonPressLogger();

    @Override
    public final void onClickButton(int button) {
        Timber.d("Button pressed " + Integer.toString(button));
    }

    ButtonPressLogger() {
    }
}
