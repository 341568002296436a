/*
 * Bundles a status, JSON body, extra headers (none by default) and an optional attachment for
 * building an API response.
 */
package controllers

import play.api.mvc.Results.Status
import play.api.libs.json.JsValue
import play.api.mvc.{AnyContent, Request}

case class ResponseData(status: Status, data: JsValue, headers: Seq[(String, String)] = Nil, attachment: Option[Any] = None) {
  /**
   * Callers need an implicit request in scope; the actual formatting is left to
   * ApiResponse.formatResponseData.
   */
  def asResult(implicit req: Request[AnyContent]) = ApiResponse.formatResponseData(this)
}
