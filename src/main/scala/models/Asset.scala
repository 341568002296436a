/*
 * Reads and writes assets and their name-value attributes through Anorm. find turns an AssetQuery
 * into one where clause, which is shared by a count query and a paged select that together fill an
 * AssetPage. create and update re-read the row after writing, so callers get the values the
 * database filled in.
 */
package models

import anorm._
import anorm.SqlParser._
import java.util.Date
import play.api.db.DB
import play.api.libs.json.{JsObject, Json}
import play.api.Play.current

case class Asset(id: Long, tag: String, status: String, state: Option[String], assetType: String,
                 created: Date, updated: Option[Date], deleted: Option[Date]) {
  /**
   * Runs a query on every call; nothing is cached.
   */
  def attributes: Map[String, String] = Asset.attributes(id)

  def toJson: JsObject = Json.obj("id" -> id, "tag" -> tag, "status" -> status, "state" -> state, "type" -> assetType,
    "created" -> created, "updated" -> updated, "deleted" -> deleted)

  /**
   * Adds attributes, addresses and IPMI details, at the cost of three more queries.
   */
  def toDetailedJson: JsObject = toJson ++ Json.obj("attributes" -> attributes,
    "addresses" -> IpAddress.findByAsset(id).map(_.toJson), "ipmi" -> IpmiInfo.find(id).map(_.toJson))
}

/** One search of assets: the values to match, and how to page and sort. */
case class AssetQuery(tag: Option[String] = None, assetType: Option[String] = None, status: Option[String] = None,
                      state: Option[String] = None, attributes: Seq[(String, String)] = Nil, or: Boolean = false,
                      page: Int = 0, size: Int = 50, sortField: String = "TAG", desc: Boolean = false, except: Long = 0)

case class AssetPage(assets: Seq[Asset], page: Int, size: Int, total: Long)

object Asset {
  /**
   * Maps API sort names to columns. find uses Map apply, so any other sortField throws.
   */
  val SortFields = Map("TAG" -> "tag", "CREATED" -> "created", "UPDATED" -> "updated", "STATUS" -> "status")

  /**
   * The column order here must follow the order of the Asset constructor's parameters.
   */
  private val parser = (long("id") ~ str("tag") ~ str("status") ~ get[Option[String]]("state") ~ str("asset_type") ~
    date("created") ~ get[Option[Date]]("updated") ~ get[Option[Date]]("deleted")).map(flatten).map((Asset.apply _).tupled)

  def findByTag(tag: String): Option[Asset] = DB.withConnection { implicit c =>
    SQL("select * from asset where tag = {tag}").on('tag -> tag).as(parser.singleOpt)
  }

  def findById(id: Long): Option[Asset] = DB.withConnection { implicit c =>
    SQL("select * from asset where id = {id}").on('id -> id).as(parser.singleOpt)
  }

  def create(tag: String, assetType: String): Asset = DB.withConnection { implicit c =>
    SQL("insert into asset (tag, status, asset_type, created) values ({tag}, {status}, {type}, {created})")
      .on('tag -> tag, 'status -> Status.Incomplete.toString, 'type -> assetType, 'created -> new Date).executeInsert()
    // Re-reading by tag returns the asset with its generated id; get throws if no row is found.
    findByTag(tag).get
  }

  def update(a: Asset): Asset = DB.withConnection { implicit c =>
    // Only status, state and deleted are written from the asset. Tag and type stay as they are,
    // and updated is stamped with the current time.
    SQL("update asset set status = {status}, state = {state}, updated = {updated}, deleted = {deleted} where id = {id}")
      .on('status -> a.status, 'state -> a.state, 'updated -> new Date, 'deleted -> a.deleted, 'id -> a.id).executeUpdate()
    findById(a.id).get
  }

  def delete(id: Long) = DB.withConnection { implicit c => SQL("delete from asset where id = {id}").on('id -> id).executeUpdate() }

  /** Whether any asset has this type ("asset_type") or state ("state"). */
  def uses(column: String, value: String): Boolean = DB.withConnection { implicit c =>
    // The column name is pasted into the SQL text and only the value is bound, so callers pass a
    // fixed column name.
    SQL(s"select count(*) from asset where $column = {value}").on('value -> value).as(scalar[Long].single) > 0
  }

  def attributes(id: Long): Map[String, String] = DB.withConnection { implicit c =>
    SQL("select name, value from asset_attribute where asset_id = {id} order by name").on('id -> id)
      .as((str("name") ~ str("value")).map(flatten).*).toMap
  }

  def setAttribute(id: Long, name: String, value: String) = DB.withConnection { implicit c =>
    // Upsert keyed on asset and name, so setting an existing name replaces its value.
    SQL("merge into asset_attribute (asset_id, name, value) key (asset_id, name) values ({id}, {name}, {value})")
      .on('id -> id, 'name -> name, 'value -> value).executeUpdate()
  }

  def deleteAttribute(id: Long, name: String): Int = DB.withConnection { implicit c =>
    SQL("delete from asset_attribute where asset_id = {id} and name = {name}").on('id -> id, 'name -> name).executeUpdate()
  }

  /** The attribute names in use. */
  def tags: Seq[String] = DB.withConnection { implicit c => SQL("select distinct name from asset_attribute order by name").as(str("name").*) }

  def tagValues(name: String): Seq[String] = DB.withConnection { implicit c =>
    SQL("select distinct value from asset_attribute where name = {name} order by value").on('name -> name).as(str("value").*)
  }

  /** The assets that match q, but for the one whose id is q.except. */
  def find(q: AssetQuery): AssetPage = {
    val fields = Seq("tag" -> q.tag, "asset_type" -> q.assetType, "status" -> q.status, "state" -> q.state).collect {
      // Tag matches as a substring via locate, so "web" finds "web01" and "oldweb"; the other
      // fields must match exactly. Each entry pairs a condition with a bound parameter.
      case (column, Some(value)) => (if (column == "tag") "locate({tag}, tag) > 0" else s"$column = {$column}", column -> value)
    } ++ q.attributes.zipWithIndex.map { case ((name, value), i) =>
      (s"exists (select 1 from asset_attribute t where t.asset_id = asset.id and t.name = {n$i} and t.value = {v$i})", s"n$i" -> name)
    }
    // Attribute i binds its name as n<i>, carried in fields, and its value as v<i>, added here;
    // its exists subquery uses both.
    val params: Seq[NamedParameter] = Seq[NamedParameter]('except -> q.except) ++ fields.map(f => NamedParameter.string(f._2)) ++
      q.attributes.zipWithIndex.map { case ((_, value), i) => NamedParameter.string(s"v$i" -> value) }
    // id <> except always applies. The other conditions are joined by and or by or inside one
    // parenthesis, so status plus an attribute with or set gives "where id <> {except} and (status
    // = {status} or exists(...))".
    val where = " where id <> {except}" + (if (fields.isEmpty) "" else fields.map(_._1).mkString(" and (", if (q.or) " or " else " and ", ")"))
    // id breaks ties, so rows with equal sort values keep a fixed order across pages.
    val order = SortFields(q.sortField) + (if (q.desc) " desc" else " asc") + ", id"
    DB.withConnection { implicit c =>
      // The count uses the same where clause and parameters, so total covers the matches on every
      // page.
      val total = SQL("select count(*) from asset" + where).on(params: _*).as(scalar[Long].single)
      val page = SQL(s"select * from asset$where order by $order limit {size} offset {offset}")
        .on(params ++ Seq[NamedParameter]('size -> q.size, 'offset -> q.page * q.size): _*).as(parser.*)
      AssetPage(page, q.page, q.size, total)
    }
  }
}
