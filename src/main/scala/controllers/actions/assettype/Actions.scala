/*
 * Handles listing, reading, creating, relabelling and deleting asset types. Each name from the
 * request is upper-cased before any lookup or insert, so "server" and "SERVER" reach the same row.
 * A failing check stops the action with its status before any write.
 */
package controllers.actions.assettype

import controllers.{ResponseData, SecureController}
import controllers.actions.SecureAction
import models.{Asset, AssetType}
import play.api.libs.json.Json
import play.api.mvc.{AnyContent, Request}
import play.api.mvc.Results._
import util.security.SecuritySpec

abstract class AssetTypeAction(spec: SecuritySpec, handler: SecureController) extends SecureAction(spec, handler) {
  /**
   * Upper-cases the name, so lookups match however the caller spells it. An unknown type ends the
   * request with 404.
   */
  def findType(name: String): AssetType = AssetType.find(name.toUpperCase).getOrElse(fail(NotFound, s"No asset type $name"))
}

class GetAction(name: Option[String], spec: SecuritySpec, handler: SecureController) extends AssetTypeAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = name match {
    case None => ResponseData(Ok, Json.obj("assettypes" -> AssetType.findAll.map(_.toJson)))
    case Some(n) => ResponseData(Ok, findType(n).toJson)
  }
}

class CreateAction(name: String, spec: SecuritySpec, handler: SecureController) extends AssetTypeAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val t = AssetType(name.toUpperCase, required("label"))
    // Checked before the insert, so creating an existing name answers 409 instead of reaching the
    // database.
    if (AssetType.find(t.name).isDefined) fail(Conflict, s"Asset type ${t.name} exists already")
    AssetType.save(t, create = true)
    ResponseData(Created, t.toJson)
  }
}

class UpdateAction(name: String, spec: SecuritySpec, handler: SecureController) extends AssetTypeAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    // Only the label changes, because the name is the key that save updates by.
    val t = findType(name).copy(label = required("label"))
    AssetType.save(t, create = false)
    ResponseData(Ok, t.toJson)
  }
}

class DeleteAction(name: String, spec: SecuritySpec, handler: SecureController) extends AssetTypeAction(spec, handler) {
  def execute(implicit req: Request[AnyContent]) = {
    val t = findType(name)
    // A type still named in any asset's asset_type column can't be deleted and answers 409.
    if (Asset.uses("asset_type", t.name)) fail(Conflict, s"Asset type ${t.name} is in use")
    AssetType.delete(t.name)
    ResponseData(Ok, Json.obj("deleted" -> t.name))
  }
}
