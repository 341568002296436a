package views.html

import play.api.mvc.RequestHeader
import play.core.Router.JavascriptReverseRoute
import play.twirl.api.Html
import play.twirl.api.HtmlFormat.escape

object layout {
  /** Every route of the JavaScript routers, so page scripts can reach them as jsRoutes.app.*. */
  def jsRoutes: Seq[JavascriptReverseRoute] = {
    import app.routes.javascript._
    Seq(Api, CookieApi, HelpPage, Resources).flatMap(r => r.getClass.getMethods.toSeq
      .filter(_.getReturnType == classOf[JavascriptReverseRoute]).map(_.invoke(r).asInstanceOf[JavascriptReverseRoute]))
  }

  def apply(title: String)(content: Html)(implicit req: RequestHeader): Html = Html(s"""<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${escape(title)}</title>
${helper.javascriptRouter("jsRoutes")(jsRoutes: _*)}</head>
<body><h1>${escape(title)}</h1>
$content
</body></html>""")
}

object login {
  def apply(form: play.api.data.Form[(String, String, Option[String])], flash: play.api.mvc.Flash, req: RequestHeader): Html = {
    import play.api.Play.current
    def messages(key: String) = form.errors(key).map(e => s"""<p class="error">${escape(play.api.i18n.Messages(e.message, e.args: _*))}</p>""").mkString
    def value(key: String) = escape(form(key).value.getOrElse(""))
    layout("Sign in")(Html(s"""${flash.get("success").map(m => s"<p>${escape(m)}</p>").getOrElse("")}${messages("")}
<form method="post" action="${controllers.routes.Application.authenticate()}">
<input type="hidden" name="location" value="${value("location")}">
<label>Username <input name="username" value="${value("username")}"></label>${messages("username")}
<label>Password <input type="password" name="password"></label>${messages("password")}
<button type="submit">Sign in</button></form>"""))(req)
  }
}

object help {
  def apply(topic: String, text: String)(implicit req: RequestHeader): Html =
    layout("Help: " + topic)(Html(s"""<p>${escape(text)}</p><p><a href="${app.routes.Resources.index()}">Home</a></p>"""))
}

object error {
  def apply(message: String, status: Int)(implicit req: RequestHeader): Html =
    layout("Error " + status)(Html(s"""<p class="error">${escape(message)}</p><p><a href="${app.routes.Resources.index()}">Home</a></p>"""))
}
