package com.mi.huan.model

/**
 * State of a request, posted by BaseVM and read by the observers with `is`. Not sealed: the
 * observers' `when` handles only the states it shows, and a null value changes nothing.
 */
abstract class LoadState {
    class Loading : LoadState()
    class Success : LoadState()
    class Fail(val msg: String) : LoadState()
}
