/*
 * Storage of asset types, keyed by name, each with a display label.
 */
package models

import anorm._
import anorm.SqlParser._
import play.api.db.DB
import play.api.libs.json.Json
import play.api.Play.current

case class AssetType(name: String, label: String) {
  def toJson = Json.obj("name" -> name, "label" -> label)
}

object AssetType {
  private val parser = (str("name") ~ str("label")).map { case n ~ l => AssetType(n, l) }

  def findAll: Seq[AssetType] = DB.withConnection { implicit c => SQL("select * from asset_type order by name").as(parser.*) }

  def find(name: String): Option[AssetType] = DB.withConnection { implicit c =>
    // Exact match, so callers upper-case the name first.
    SQL("select * from asset_type where name = {name}").on('name -> name).as(parser.singleOpt)
  }

  def save(t: AssetType, create: Boolean) = DB.withConnection { implicit c =>
    // Create inserts a row; otherwise only the label is updated, by name. The row count is
    // returned, so updating a missing name gives 0.
    SQL(if (create) "insert into asset_type (name, label) values ({name}, {label})" else "update asset_type set label = {label} where name = {name}")
      .on('name -> t.name, 'label -> t.label).executeUpdate()
  }

  def delete(name: String) = DB.withConnection { implicit c => SQL("delete from asset_type where name = {name}").on('name -> name).executeUpdate() }
}
