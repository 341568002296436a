/*
 * Handles listing, creating, editing and deleting asset states. Names are upper-cased before use.
 * Both create and update pass the record through edited, so description and status are applied the
 * same way.
 */
package controllers.actions.state

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import models.{Asset, State}
import play.api.libs.json.Json
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results._
import util.security.SecuritySpec

abstract class StateAction(spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  def findState(name: String): State = State.find(name.toUpperCase).getOrElse(fail(NotFound, s"No state $name"))

  /** The state with the request's description and status, which must be a known one. */
  def edited(s: State)(implicit req: Request[AnyContent]) = s.copy(description = param("description").getOrElse(s.description),
    status = param("status").map(findStatus(_).toString).orElse(s.status))
}

class GetAction(name: Option[String], spec: SecuritySpec, handler: SecureController) extends StateAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = name match {
    case None => ResponseData(Ok, Json.obj("states" -> State.findAll.map(_.toJson)))
    case Some(n) => ResponseData(Ok, findState(n).toJson)
  }
}

class CreateAction(name: String, spec: SecuritySpec, handler: SecureController) extends StateAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    // A new state starts with an empty description and no status, which edited then fills from the
    // request.
    val s = edited(State(name.toUpperCase, required("label"), "", None))
    if (State.find(s.name).isDefined) fail(Conflict, s"State ${s.name} exists already")
    State.save(s, create = true)
    ResponseData(Created, s.toJson)
  }
}

class UpdateAction(name: String, spec: SecuritySpec, handler: SecureController) extends StateAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val old = findState(name)
    // Unlike for asset types, the label is optional on update and is kept when absent.
    val s = edited(old.copy(label = param("label").getOrElse(old.label)))
    State.save(s, create = false)
    ResponseData(Ok, s.toJson)
  }
}

class DeleteAction(name: String, spec: SecuritySpec, handler: SecureController) extends StateAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val s = findState(name)
    // A state still named in any asset's state column can't be deleted and answers 409.
    if (Asset.uses("state", s.name)) fail(Conflict, s"State ${s.name} is in use")
    State.delete(s.name)
    ResponseData(Ok, Json.obj("deleted" -> s.name))
  }
}
