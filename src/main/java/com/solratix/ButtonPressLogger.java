package com.solratix;

import a.a.a.h;

/**
 * An h callback that logs every int it gets, e.g. 3 gives "Button pressed 3".
 */
final class ButtonPressLogger implements h {
    public static final ButtonPressLogger instance = new ButtonPressLogger();

    @Override
    public final void a(int button) {
        f.a.a_2.a("Button pressed " + Integer.toString(button));
    }

    ButtonPressLogger() {
    }
}
