package app.view;

import android.view.View;

/** Stand-in for the platform's view-to-window matrix calculator: fills target with the view's transform. */
public interface MatrixCalculator {
    void calculate(View view, float[] target);
}
