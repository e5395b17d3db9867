/*
 * The screens name ImmersionBar by its old package; the served library (3.x) has the same calls
 * under com.gyf.immersionbar.
 */
package com.gyf.barlibrary

typealias ImmersionBar = com.gyf.immersionbar.ImmersionBar
