package com.quaronia.finevideo.http.bean

/** Body of nice-finevideo-service/api/user_work/addMakeNumNew: one more make of the template. */
class AddMakeNumRequest(val templateId: String)

/** Body of nice-finevideo-service/api/user_work/finish_notify: a work made from the template was shared there. */
class CompletedNotifyRequest(val templateId: String, val shareChannel: Int)

/** Body of nice-finevideo-service/api/taskcenter/finishedtask: the task center task done. */
class FinishedTaskRequest(val taskId: String)

/** Body of nice-finevideo-service/api/app/user/point/update. */
class UpdateUserPoint

/** Body of nice-finevideo-service/api/video/recommendV1. */
class VideoListRequest

/** Reply of finish_notify; the completed screens read nothing from it yet. */
class CompletedNotifyResponse

/** Reply of recommendV1; the completed screens read nothing from it yet. */
class RecommendVideoResponse
