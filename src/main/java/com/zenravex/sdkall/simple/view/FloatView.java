/*
 * Keeps one button for the whole process and moves it between activities. getInstance replaces the
 * click listener on every call. show detaches the button from any earlier window before adding it
 * to the given activity's decor view.
 */
package com.zenravex.sdkall.simple.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * One small button that floats over the current activity and opens the user center.
 */
public class FloatView {
    private static FloatView instance;

    final Button button;

    FloatClickListener listener;

    private FloatView(Context context) {
        // Using the application context keeps the shared button from holding on to the first
        // activity that created it.
        button = new Button(context.getApplicationContext());
        button.setText("用户");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0, 121, 107));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFloatClick();
            }
        });
    }

    public static FloatView getInstance(Context context, FloatClickListener listener) {
        if (instance == null) {
            instance = new FloatView(context);
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * Puts the button over activity with its top left corner at x, y.
     */
    public void show(Activity activity, int x, int y) {
        // Android throws if a view that already has a parent is added again, so the button is
        // first removed from wherever it sits.
        hide();
        button.setX(x);
        button.setY(y);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(button,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void hide() {
        // Does nothing when the button is not shown.
        if (button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }
}
