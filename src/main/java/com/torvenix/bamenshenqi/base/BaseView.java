package com.torvenix.bamenshenqi.base;

/**
 * MVP 视图，P 为其 Presenter
 */
public interface BaseView<P> {
}
