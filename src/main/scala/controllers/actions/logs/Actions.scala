/*
 * Serves asset logs in three ways: a paged listing from the database, full-text search through the
 * Lucene index, and adding an entry. Both read paths answer through FindAction.answer with the
 * same page, size, total and logs shape.
 */
package controllers.actions.logs

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import models.AssetLog
import play.api.libs.json.Json
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results._
import util.security.SecuritySpec

/** One asset's logs, or with no tag all logs, by time; `filter` is the ;-separated log types to keep. */
class FindAction(tag: Option[String], page: Int, size: Int, sort: String, filter: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    // Empty pieces are dropped, so "" or ";" means no filter, which AssetLog.find widens to all
    // types. "Error;;Warning" checks and keeps two types.
    val types = filter.split(";").toSeq.filter(_.nonEmpty).map(findLogType)
    checkPaging(page, size)
    // With no tag the asset id is None and the listing spans every asset.
    FindAction.answer(page, size, AssetLog.find(tag.map(findAsset(_).id), types, page, size, sortDesc(sort)))
  }
}

object FindAction {
  def answer(page: Int, size: Int, found: (Seq[AssetLog], Long)) =
    ResponseData(Ok, Json.obj("page" -> page, "size" -> size, "total" -> found._2, "logs" -> found._1.map(_.toJson)))
}

class CreateAction(tag: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val asset = findAsset(tag)
    // The type defaults to Informational, and the acting user is recorded as the log's source.
    val t = findLogType(param("type").getOrElse("Informational"))
    ResponseData(Created, AssetLog.create(asset, user, t, required("message")).toJson)
  }
}

/** Searches the index with Lucene's classic query syntax over message, tag: and type:; `*` is everything. */
class SolrFindAction(page: Int, size: Int, sortField: String, sort: String, query: String, spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    // Only the two fields that the index keeps sort values for are accepted, in any case. They are
    // lower-cased to match the index field names.
    if (!Seq("CREATED", "TAG").contains(sortField.toUpperCase)) fail(BadRequest, "sortField must be CREATED or TAG")
    checkPaging(page, size)
    FindAction.answer(page, size, try util.Solr.search(query, page, size, sortField.toLowerCase, sortDesc(sort)) catch {
      // A malformed query becomes a 400 carrying the parser's message.
      case e: org.apache.lucene.queryparser.classic.ParseException => fail(BadRequest, "Bad query: " + e.getMessage)
    })
  }
}
