/*
 * Builds the JSON envelope ResponseData answers are sent in, and the error ResponseData that fail
 * and the API's unauthorized answer use.
 */
package controllers

import play.api.libs.json.Json
import play.api.mvc.{AnyContent, Request, Result}
import play.api.mvc.Results.Status

object ApiResponse {
  def formatResponseData(rd: ResponseData)(implicit req: Request[AnyContent]): Result = {
    // Any status of 400 or more counts as an error, so 404 gives status error and 201 gives
    // success.
    val outcome = if (rd.status.header.status >= 400) "error" else "success"
    rd.status(Json.obj("status" -> outcome, "data" -> rd.data)).withHeaders(rd.headers: _*)
  }

  def error(status: Status, message: String) = ResponseData(status, Json.obj("message" -> message))
}
