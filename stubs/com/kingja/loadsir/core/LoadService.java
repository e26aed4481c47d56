/*
 * Stand-in for LoadSir's per-page service (not served by any registry): puts the registered view
 * in a frame in its place, and shows either that view or one state view (made once per Callback
 * class from its layout) in it. Tapping a state view calls the reload listener.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the target in a frame and shows one child at a time. Unlike LoadSir, which throws for a
 * Callback never added to it, this makes a state view on first use from any Callback class with a
 * no-argument constructor.
 */
public class LoadService {

    private final View target;
    private final FrameLayout frame;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        frame = new FrameLayout(target.getContext());
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
    }

    public void showCallback(Class<? extends Callback> callback) {
        show(stateView(callback));
    }

    public void showSuccess() {
        show(target);
    }

    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(frame.getContext(), stateView(callback));
        return this;
    }

    private View stateView(Class<? extends Callback> type) {
        View view = stateViews.get(type);
        if (view == null) {
            Callback callback;
            try {
                callback = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("The Callback (" + type.getName() + ") cannot be made", e);
            }
            view = LayoutInflater.from(frame.getContext()).inflate(callback.onCreateView(), frame, false);
            view.setVisibility(View.GONE);
            if (callback.reloadOnClick()) {
                view.setOnClickListener(onReloadListener::onReload);
            }
            frame.addView(view);
            stateViews.put(type, view);
        }
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
