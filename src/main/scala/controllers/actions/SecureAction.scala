package controllers.actions

import controllers.{ApiResponse, ResponseData, SecureController, SecureWebController}
import models.{Asset, AssetLog, Status => AssetStatus}
import play.api.http.MimeTypes
import play.api.mvc._
import play.api.mvc.Results._
import scala.concurrent.Future
import util.security.SecuritySpec

/**
 * The base of every action: `execute` answers a ResponseData, and the handler decides how the user
 * signs in. A browser asking a SecureWebController for HTML gets a page, anything else the JSON.
 */
abstract class SecureAction(spec: SecuritySpec, handler: SecureController) extends Action[AnyContent] {
  def parser = BodyParsers.parse.anyContent

  def execute(implicit req: Request[AnyContent]): ResponseData

  def handleWebSuccess(rd: ResponseData)(implicit req: Request[AnyContent]): Option[Result] = None

  def apply(request: Request[AnyContent]): Future[Result] = handler.SecureAction { implicit req =>
    val rd = try execute catch { case SecureAction.Failure(failure) => failure }
    val code = rd.status.header.status
    handler match {
      case web: SecureWebController => web.render {
        case SecureAction.Html() if code >= 400 => rd.status(views.html.error((rd.data \ "message").asOpt[String].getOrElse(""), code))
        case SecureAction.Html() => handleWebSuccess(rd).getOrElse(rd.asResult)
        case _ => rd.asResult
      }
      case _ => rd.asResult
    }
  }(spec)(request)

  /** The signed-in user's name, the source of the logs this action writes. */
  def user: String = handler.getUser.map(_.username).getOrElse("")

  /** A request parameter, from the query string or the url-encoded form body; empty values count as missing. */
  def params(name: String)(implicit req: Request[AnyContent]): Seq[String] =
    (req.queryString.getOrElse(name, Nil) ++ req.body.asFormUrlEncoded.flatMap(_.get(name)).getOrElse(Nil)).filter(_.nonEmpty)

  def param(name: String)(implicit req: Request[AnyContent]): Option[String] = params(name).headOption

  def required(name: String)(implicit req: Request[AnyContent]): String = param(name).getOrElse(fail(BadRequest, s"$name is required"))

  /** The `attribute` parameters, each name;value. */
  def attributes(implicit req: Request[AnyContent]): Seq[(String, String)] = params("attribute").map(_.split(";", 2) match {
    case Array(name, value) if name.nonEmpty => (name, value)
    case _ => fail(BadRequest, "attribute must be name;value")
  })

  def fail(status: Status, message: String): Nothing = throw SecureAction.Failure(ApiResponse.error(status, message))

  def checkPaging(page: Int, size: Int) = if (page < 0 || size < 1) fail(BadRequest, "page and size must be positive")

  def succeeded(result: (Int, String)): String = if (result._1 != 0) fail(InternalServerError, result._2) else result._2

  def findAsset(tag: String): Asset = Asset.findByTag(tag).getOrElse(fail(NotFound, s"No asset $tag"))

  def findStatus(name: String): AssetStatus.Value = AssetStatus.find(name).getOrElse(fail(BadRequest, s"No status $name"))

  def findLogType(name: String): String = AssetLog.Types.find(_.equalsIgnoreCase(name)).getOrElse(fail(BadRequest, s"No log type $name"))

  def sortDesc(sort: String): Boolean = sort.toUpperCase match {
    case "ASC" => false
    case "DESC" => true
    case _ => fail(BadRequest, "sort must be ASC or DESC")
  }
}

object SecureAction {
  case class Failure(rd: ResponseData) extends Exception(rd.data.toString)
  val Html = Accepting(MimeTypes.HTML)
}
