/*
 * Storage of asset states, keyed by name, each with a label, a description and an optional status.
 */
package models

import anorm._
import anorm.SqlParser._
import play.api.db.DB
import play.api.libs.json.Json
import play.api.Play.current

case class State(name: String, label: String, description: String, status: Option[String]) {
  def toJson = Json.obj("name" -> name, "label" -> label, "description" -> description, "status" -> status)
}

object State {
  /**
   * status is nullable and read as an Option.
   */
  private val parser = (str("name") ~ str("label") ~ str("description") ~ get[Option[String]]("status")).map {
    case n ~ l ~ d ~ s => State(n, l, d, s)
  }

  def findAll: Seq[State] = DB.withConnection { implicit c => SQL("select * from state order by name").as(parser.*) }

  def find(name: String): Option[State] = DB.withConnection { implicit c =>
    // Exact match, so callers upper-case the name first.
    SQL("select * from state where name = {name}").on('name -> name).as(parser.singleOpt)
  }

  def save(s: State, create: Boolean) = DB.withConnection { implicit c =>
    // Create inserts a row; otherwise label, description and status are rewritten, by name. A None
    // status is stored as null, and the row count is returned.
    SQL(if (create) "insert into state (name, label, description, status) values ({name}, {label}, {description}, {status})"
        else "update state set label = {label}, description = {description}, status = {status} where name = {name}")
      .on('name -> s.name, 'label -> s.label, 'description -> s.description, 'status -> s.status).executeUpdate()
  }

  def delete(name: String) = DB.withConnection { implicit c => SQL("delete from state where name = {name}").on('name -> name).executeUpdate() }
}
