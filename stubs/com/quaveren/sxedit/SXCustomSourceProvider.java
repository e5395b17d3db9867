/*
 * Stand-in for the maker's video SDK (SXVideoSDK, native, not served): the custom media source provider and its
 * renderer type, which RenderHelper takes.
 */
package com.quaveren.sxedit;

public interface SXCustomSourceProvider {

    interface Renderer {
    }
}
