package com.quaronia.finevideo.module.main.play_ways.bean

/** A play-way tab (Gson): its classify id, its name and the action type its template list loads with. */
class FaceIcon(val id: String = "", val name: String = "", val actionType: Int = 0)
