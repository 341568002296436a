import play.core.Router.HandlerDef

package app.ref {

  /**
   * Each method calls app.Resources directly to get the action. It pairs that action with a
   * HandlerDef naming the controller, the method and the parameter classes, so the handler can run
   * without matching a URL.
   */
  class ReverseResources {
    

    /**
     * The declared type must match what app.Resources.intake returns, including Product with
     * Serializable. classOf[Long] and classOf[Int] record the primitive types.
     */
    def intake(id:Long, stage:Int): play.api.mvc.HandlerRef[controllers.actions.SecureAction with controllers.actions.resources.IntakeAction with Product with Serializable] = new play.api.mvc.HandlerRef(
      app.Resources.intake(id, stage), HandlerDef(this, "app.Resources", "intake", Seq(classOf[Long], classOf[Int]))
    )
                      

    def displayCreateForm(assetType:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Resources.displayCreateForm(assetType), HandlerDef(this, "app.Resources", "displayCreateForm", Seq(classOf[String]))
    )
                      

    def find(page:Int, size:Int, sort:String, operation:String, sortField:String): play.api.mvc.HandlerRef[controllers.actions.resources.FindAction] = new play.api.mvc.HandlerRef(
      app.Resources.find(page, size, sort, operation, sortField), HandlerDef(this, "app.Resources", "find", Seq(classOf[Int], classOf[Int], classOf[String], classOf[String], classOf[String]))
    )
                      

    def similar(tag:String, page:Int, size:Int, sort:String): play.api.mvc.HandlerRef[controllers.actions.asset.FindSimilarAction] = new play.api.mvc.HandlerRef(
      app.Resources.similar(tag, page, size, sort), HandlerDef(this, "app.Resources", "similar", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]))
    )
                      

    def createAsset(assetType:String): play.api.mvc.HandlerRef[controllers.actions.asset.CreateAction] = new play.api.mvc.HandlerRef(
      app.Resources.createAsset(assetType), HandlerDef(this, "app.Resources", "createAsset", Seq(classOf[String]))
    )
                      

    def index(): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.Resources.index(), HandlerDef(this, "app.Resources", "index", Seq())
    )
                      
  }


}
