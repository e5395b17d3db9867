/*
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), which no registry serves: the
 * marker of a screen that keeps the system density. Nothing here adapts density, so it only marks.
 */
package me.jessyan.autosize.internal

interface CancelAdapt
