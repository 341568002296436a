/*
 * Stores asset log entries and reads them back joined to their asset's tag. Each entry that create
 * writes is also added to the Lucene index, so search sees it at once.
 */
package models

import anorm._
import anorm.SqlParser._
import java.util.Date
import play.api.db.DB
import play.api.libs.json.Json
import play.api.Play.current

case class AssetLog(id: Long, assetId: Long, tag: String, created: Date, format: String, source: String, messageType: String, message: String) {
  def toJson = Json.obj("id" -> id, "tag" -> tag, "created" -> created, "format" -> format, "source" -> source,
    "type" -> messageType, "message" -> message)
}

object AssetLog {
  /**
   * The known message types; find uses all of them when no types are given.
   */
  val Types = Seq("Emergency", "Alert", "Critical", "Error", "Warning", "Notice", "Informational", "Note")

  private val parser = (long("id") ~ long("asset_id") ~ str("tag") ~ date("created") ~ str("format") ~ str("source") ~
    str("message_type") ~ str("message")).map(flatten).map((AssetLog.apply _).tupled)

  def create(asset: Asset, source: String, messageType: String, message: String): AssetLog = DB.withConnection { implicit c =>
    val id = SQL("insert into asset_log (asset_id, created, format, source, message_type, message) values ({asset}, {created}, 'text/plain', {source}, {type}, {message})")
      .on('asset -> asset.id, 'created -> new Date, 'source -> source, 'type -> messageType, 'message -> message).executeInsert(scalar[Long].single)
    // Re-read through the join so that the result and the indexed document carry the asset's tag.
    val log = SQL(select + " where l.id = {id}").on('id -> id).as(parser.single)
    util.Solr.index(Seq(log))
    log
  }

  private val select = "select l.*, a.tag from asset_log l join asset a on a.id = l.asset_id"

  /** A page of one asset's logs (or all logs), of the given types (or all types), by time. */
  def find(assetId: Option[Long], types: Seq[String], page: Int, size: Int, desc: Boolean): (Seq[AssetLog], Long) = DB.withConnection { implicit c =>
    // An asset id of 0 makes the first test true for every row, so all assets are included.
    val where = " where ({asset} = 0 or l.asset_id = {asset}) and l.message_type in ({types})"
    // An empty type list widens to every known type, and Anorm expands the sequence into the in
    // list.
    val params = Seq[NamedParameter]('asset -> assetId.getOrElse(0L), 'types -> (if (types.isEmpty) Types else types))
    // Sorted by time with id as the tie-breaker; desc reverses both.
    val logs = SQL(select + where + " order by l.created" + (if (desc) " desc, l.id desc" else ", l.id") + " limit {size} offset {offset}")
      .on(params ++ Seq[NamedParameter]('size -> size, 'offset -> page * size): _*).as(parser.*)
    (logs, SQL("select count(*) from asset_log l" + where).on(params: _*).as(scalar[Long].single))
  }
}
