/*
 * Serves the web pages for searching, creating and taking in assets, each signed in by session;
 * the create, search and similar pages reuse the shared asset and resources actions.
 */
package app

import controllers.SecureWebController
import controllers.actions.{asset, resources}
import models.AssetType
import util.security.SecuritySpec

object Resources extends SecureWebController {
  private val spec = SecuritySpec(true)

  def index() = SecureAction { implicit req => Ok(views.html.index()) }(spec)
  def find(page: Int, size: Int, sort: String, operation: String, sortField: String) = new resources.FindAction(page, size, sort, operation, sortField, spec, this)
  def displayCreateForm(assetType: String) = SecureAction { implicit req =>
    // The type name is upper-cased before lookup, so /asset/create/server_node finds SERVER_NODE.
    AssetType.find(assetType.toUpperCase).map(t => Ok(views.html.createForm(t)))
      .getOrElse(NotFound(views.html.error("No asset type " + assetType, NOT_FOUND)))
  }(spec)
  def createAsset(assetType: String) = new asset.CreateAction(None, Some(assetType), spec, this)
  def similar(tag: String, page: Int, size: Int, sort: String) = new asset.FindSimilarAction(tag, page, size, sort, spec, this)
  /**
   * Stage 1 picks the first intake step; any other number, such as 0 or 3, picks the second.
   */
  def intake(id: Long, stage: Int) = if (stage == 1) resources.IntakeStage1Action(id, spec, this) else resources.IntakeStage2Action(id, spec, this)
}
