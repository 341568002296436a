/*
 * Builds a HandlerRef for app.HelpPage.index, pairing the action it returns with a HandlerDef for
 * GET /help, whose path captures no segment for t.
 */
import play.core.Router.HandlerDef

package app.ref {

  class ReverseHelpPage {
    

    /**
     * The HandlerDef records one String parameter for t.
     */
    def index(t:String): play.api.mvc.HandlerRef[play.api.mvc.Action[play.api.mvc.AnyContent]] = new play.api.mvc.HandlerRef(
      app.HelpPage.index(t), HandlerDef(getClass.getClassLoader, "", "app.HelpPage", "index", Seq(classOf[String]), "GET", "", "/help")
    )
                      
  }


}
