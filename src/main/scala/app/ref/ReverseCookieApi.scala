import play.core.Router.HandlerDef

package app.ref {

  /**
   * These method names repeat those of ReverseApi, but every HandlerDef names "app.CookieApi", and
   * only that string tells the two controllers apart. It must stay equal to the object whose
   * method is called.
   */
  class ReverseCookieApi {
    

    /**
     * The class list follows argument order: tag, page, size, sort, filter. Reordering the
     * parameters without reordering this Seq makes the recorded signature disagree with the
     * method.
     */
    def getLogData(tag:String, page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getLogData(tag, page, size, sort, filter), HandlerDef(this, "app.CookieApi", "getLogData", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String], classOf[String]))
    )
                      

    def provisionAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.ProvisionAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.provisionAsset(tag), HandlerDef(this, "app.CookieApi", "provisionAsset", Seq(classOf[String]))
    )
                      

    def realDeleteAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.realDeleteAsset(tag), HandlerDef(this, "app.CookieApi", "realDeleteAsset", Seq(classOf[String]))
    )
                      

    /**
     * This one takes only a tag, while the app.Api counterpart also takes a location.
     */
    def getAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.GetAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getAsset(tag), HandlerDef(this, "app.CookieApi", "getAsset", Seq(classOf[String]))
    )
                      

    def cancelAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.CookieApi.cancelAsset(tag), HandlerDef(this, "app.CookieApi", "cancelAsset", Seq(classOf[String]))
    )
                      

    /**
     * This is getLogData without the tag, so the class list starts at Int.
     */
    def getAllLogData(page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getAllLogData(page, size, sort, filter), HandlerDef(this, "app.CookieApi", "getAllLogData", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String]))
    )
                      

    def powerManagement(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerManagementAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.powerManagement(tag), HandlerDef(this, "app.CookieApi", "powerManagement", Seq(classOf[String]))
    )
                      

    def powerStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerStatusAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.powerStatus(tag), HandlerDef(this, "app.CookieApi", "powerStatus", Seq(classOf[String]))
    )
                      

    def updateAssetForMaintenance(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.UpdateForMaintenanceAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.updateAssetForMaintenance(tag), HandlerDef(this, "app.CookieApi", "updateAssetForMaintenance", Seq(classOf[String]))
    )
                      

    def submitLogData(tag:String): play.api.mvc.HandlerRef[controllers.actions.logs.CreateAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.submitLogData(tag), HandlerDef(this, "app.CookieApi", "submitLogData", Seq(classOf[String]))
    )
                      
  }


}
