/*
 * Builds one play.api.mvc.HandlerRef per route of the app.CookieApi controller. Each ref pairs the
 * action returned by calling that controller method with a HandlerDef. The HandlerDef records the
 * controller, method name, parameter classes, HTTP verb and path pattern. The class holds no
 * state, and each method passes its arguments unchanged to app.CookieApi, so the action is built
 * when the ref is created. The parameter class list in each HandlerDef must match the controller
 * method's signature in order and count.
 */
import play.core.Router.HandlerDef

package app.ref {

  class ReverseCookieApi {
    

    /**
     * The $tag<[^/]+> segment matches one or more characters up to the next slash, so
     * /asset/abc-1/logs binds tag to abc-1. The page, size, sort and filter arguments have no path
     * segment and appear only in the parameter class list.
     */
    def getLogData(tag:String, page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getLogData(tag, page, size, sort, filter), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "getLogData", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String], classOf[String]), "GET", "", "/asset/$tag<[^/]+>/logs")
    )
                      

    def provisionAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.ProvisionAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.provisionAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "provisionAsset", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/provision")
    )
                      

    def realDeleteAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.DeleteAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.realDeleteAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "realDeleteAsset", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/delete")
    )
                      

    /**
     * Because [^/]+ stops at a slash, this pattern matches /asset/abc-1 but not /asset/abc-1/logs,
     * which belongs to getLogData.
     */
    def getAsset(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.GetAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "getAsset", Seq(classOf[String]), "GET", "", "/asset/$tag<[^/]+>")
    )
                      

    def cancelAsset(tag:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.CookieApi.cancelAsset(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "cancelAsset", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/cancel")
    )
                      

    /**
     * This path has no dynamic segments, so the four arguments reach the HandlerDef only as the
     * Int, Int, String, String class list.
     */
    def getAllLogData(page:Int, size:Int, sort:String, filter:String): play.api.mvc.HandlerRef[controllers.actions.logs.FindAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.getAllLogData(page, size, sort, filter), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "getAllLogData", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String]), "GET", "", "/assets/logs")
    )
                      

    /**
     * Shares the path /asset/$tag/power with powerStatus; the two routes differ only by verb, POST
     * here and GET there.
     */
    def powerManagement(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerManagementAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.powerManagement(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "powerManagement", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/power")
    )
                      

    def powerStatus(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.PowerStatusAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.powerStatus(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "powerStatus", Seq(classOf[String]), "GET", "", "/asset/$tag<[^/]+>/power")
    )
                      

    def updateAssetForMaintenance(tag:String): play.api.mvc.HandlerRef[controllers.actions.asset.UpdateForMaintenanceAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.updateAssetForMaintenance(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "updateAssetForMaintenance", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/maintenance")
    )
                      

    def submitLogData(tag:String): play.api.mvc.HandlerRef[controllers.actions.logs.CreateAction] = new play.api.mvc.HandlerRef(
      app.CookieApi.submitLogData(tag), HandlerDef(getClass.getClassLoader, "", "app.CookieApi", "submitLogData", Seq(classOf[String]), "POST", "", "/asset/$tag<[^/]+>/log")
    )
                      
  }


}
