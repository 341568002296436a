/*
 * Binds the asset page's JSON routes to the shared action classes, signed in by session through
 * SecureWebController, so a browser asking for HTML gets pages from SecureAction.apply and any
 * other client gets JSON. Unlike the API, deletion here removes the asset outright, and cancel
 * forces the status.
 */
package app

import controllers.SecureWebController
import controllers.actions.{asset, logs}
import play.api.mvc.{Action, AnyContent, Request}
import util.security.SecuritySpec

/** The JSON calls that the asset page's script makes, signed in by session. */
object CookieApi extends SecureWebController {
  private val spec = SecuritySpec(true)

  def getAsset(tag: String) = new asset.GetAction(tag, None, spec, this)
  def getLogData(tag: String, page: Int, size: Int, sort: String, filter: String) = new logs.FindAction(Some(tag), page, size, sort, filter, spec, this)
  def submitLogData(tag: String) = new logs.CreateAction(tag, spec, this)
  def getAllLogData(page: Int, size: Int, sort: String, filter: String) = new logs.FindAction(None, page, size, sort, filter, spec, this)
  def provisionAsset(tag: String) = new asset.ProvisionAction(tag, spec, this)
  /**
   * true makes DeleteAction remove the asset instead of decommissioning it.
   */
  def realDeleteAsset(tag: String) = new asset.DeleteAction(tag, true, spec, this)
  /**
   * Ignores any status parameter and always sets Cancelled; a reason is still required as for any
   * status change.
   */
  def cancelAsset(tag: String): Action[AnyContent] = new asset.UpdateStatusAction(tag, spec, this) {
    override def status(implicit req: Request[AnyContent]) = Some(models.Status.Cancelled.toString)
  }
  def powerManagement(tag: String) = new asset.PowerManagementAction(tag, spec, this)
  def powerStatus(tag: String) = new asset.PowerStatusAction(tag, spec, this)
  def updateAssetForMaintenance(tag: String) = new asset.UpdateForMaintenanceAction(tag, spec, this)
}
