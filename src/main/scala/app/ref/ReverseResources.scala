/*
 * Builds HandlerRef values for the routes served by app.Resources. Each one pairs the action
 * obtained by calling the controller method with a HandlerDef that records the controller, method
 * name, parameter classes, HTTP verb and path pattern. Nothing is cached, so every call builds the
 * action again.
 */
import play.core.Router.HandlerDef

package app.ref {

  class ReverseResources {
    

    /**
     * The declared action type is the compound SecureAction with IntakeAction with Product with
     * Serializable. The stage argument has no segment in /resource/$id, so only id is drawn from
     * the path.
     */
    def intake(id:Long, stage:Int): play.api.mvc.HandlerRef[controllers.actions.SecureAction with controllers.actions.resources.IntakeAction with Product with Serializable] = new play.api.mvc.HandlerRef(
      app.Resources.intake(id, stage), HandlerDef(getClass.getClassLoader, "", "app.Resources", "intake", Seq(classOf[Long], classOf[Int]), "GET", "", "/resource/$id<[^/]+>")
    )
                      

    /**
     * Uses the same path pattern as createAsset; GET here and POST there keep the two routes
     * apart.
     */
    def displayCreateForm(assetType:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Resources.displayCreateForm(assetType), HandlerDef(getClass.getClassLoader, "", "app.Resources", "displayCreateForm", Seq(classOf[String]), "GET", "", "/asset/create/$assetType<[^/]+>")
    )
                      

    def find(page:Int, size:Int, sort:String, operation:String, sortField:String): play.api.mvc.HandlerRef[controllers.actions.resources.FindAction] = new play.api.mvc.HandlerRef(
      app.Resources.find(page, size, sort, operation, sortField), HandlerDef(getClass.getClassLoader, "", "app.Resources", "find", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]), "GET", "", "/resources")
    )
                      

    def similar(tag:String, page:Int, size:Int, sort:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindSimilarAction] = new play.api.mvc.HandlerRef(
      app.Resources.similar(tag, page, size, sort), HandlerDef(getClass.getClassLoader, "", "app.Resources", "similar", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]), "GET", "", "/asset/$tag<[^/]+>/similar")
    )
                      

    def createAsset(assetType:String): play.api.mvc.HandlerRef[controllers.actions.asset.CreateAction] = new play.api.mvc.HandlerRef(
      app.Resources.createAsset(assetType), HandlerDef(getClass.getClassLoader, "", "app.Resources", "createAsset", Seq(classOf[String]), "POST", "", "/asset/create/$assetType<[^/]+>")
    )
                      

    /**
     * The empty Seq() records that index takes no parameters, matching the root path /.
     */
    def index(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Resources.index(), HandlerDef(getClass.getClassLoader, "", "app.Resources", "index", Seq(), "GET", "", "/")
    )
                      
  }


}
