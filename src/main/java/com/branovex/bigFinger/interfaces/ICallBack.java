/*
 * Callback with an int code and a value; UnionLoginHelper sends 0 with true on success, 1 with
 * false on failure.
 */
package com.branovex.bigFinger.interfaces;

public interface ICallBack<T> {
    void result(int resultCode, T t);
}
