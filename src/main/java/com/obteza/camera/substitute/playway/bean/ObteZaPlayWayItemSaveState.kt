/*
 * How saving the shown image of one effect type ended: written (SUCCESS), not written (FAILED), or
 * already in the album, so not written again (SAVED).
 */
package com.obteza.camera.substitute.playway.bean

enum class ObteZaPlayWayItemSaveState {
    SUCCESS, FAILED, SAVED
}
