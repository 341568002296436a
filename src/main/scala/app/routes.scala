package app

import play.api.mvc.Call

object routes {
  object Resources {
    def index() = Call("GET", "/")
  }

  object HelpPage {
    def index(t: String = controllers.Help.Default) = Call("GET", "/help?t=" + java.net.URLEncoder.encode(t, "UTF-8"))
  }

  object javascript {
    val Api = new app.javascript.ReverseApi
    val CookieApi = new app.javascript.ReverseCookieApi
    val HelpPage = new app.javascript.ReverseHelpPage
    val Resources = new app.javascript.ReverseResources
  }
}
