package views.html

import app.routes.{CookieApi, Resources}
import models._
import play.api.mvc.RequestHeader
import play.twirl.api.Html
import play.twirl.api.HtmlFormat.escape

object index {
  private def select(name: String, values: Seq[String]) = asset.options(name, "" +: values)

  def apply()(implicit req: RequestHeader): Html = {
    val types = AssetType.findAll
    layout("Assets")(Html(s"""
<form method="get" action="${Resources.find()}">
<label>Tag <input name="tag"></label> <label>Type ${select("type", types.map(_.name))}</label>
<label>Status ${select("status", Status.values.toSeq.map(_.toString))}</label> <label>State ${select("state", State.findAll.map(_.name))}</label>
<label>Attribute <input name="attribute" placeholder="name;value"></label>
<select name="operation"><option value="and">AND</option><option value="or">OR</option></select> <button type="submit">Search</button></form>
<p>Create: ${types.map(t => s"""<a href="${Resources.displayCreateForm(t.name)}">${escape(t.label)}</a>""").mkString(" ")}</p>
<p><a href="${app.routes.HelpPage.index()}">Help</a> <a href="${CookieApi.getAllLogData()}">Logs</a> <a href="${controllers.routes.Application.logout()}">Sign out</a></p>"""))
  }
}

object assets {
  private def pageLink(n: Int, text: String)(implicit req: RequestHeader) =
    s"""<a href="${escape(req.path + "?page=" + n + req.rawQueryString.replaceAll("(^|&)page=[^&]*", "").replaceAll("^(?=[^&])", "&"))}">$text</a>"""

  def apply(found: AssetPage)(implicit req: RequestHeader): Html = layout("Assets")(Html(s"""<table>
<tr><th>Tag</th><th>Type</th><th>Status</th><th>State</th></tr>
${found.assets.map(a => s"""<tr><td><a href="${CookieApi.getAsset(a.tag)}">${escape(a.tag)}</a></td><td>${escape(a.assetType)}</td><td>${a.status}</td><td>${escape(a.state.getOrElse(""))}</td></tr>""").mkString("\n")}
</table>
<p>${found.total} found. ${if (found.page > 0) pageLink(found.page - 1, "Previous") else ""} ${if ((found.page + 1) * found.size < found.total) pageLink(found.page + 1, "Next") else ""}
<a href="${Resources.index()}">Home</a></p>"""))
}

object createForm {
  def apply(t: AssetType)(implicit req: RequestHeader): Html = layout("New " + t.label)(Html(s"""
<form method="post" action="${Resources.createAsset(t.name)}"><label>Tag <input name="tag"></label> <button type="submit">Create</button></form>"""))
}

object intake {
  def apply(a: Asset)(implicit req: RequestHeader): Html = layout("Intake of " + a.tag)(Html(s"""<p>${escape(a.assetType)}, ${a.status}</p>
<form method="get" action="/resource/${a.id}"><input type="hidden" name="stage" value="2">
<label>Chassis tag <input name="CHASSIS_TAG"></label> <label>Rack position <input name="RACK_POSITION"></label> <button type="submit">Next</button></form>"""))
}

/** The asset page; its forms send jsRoutes.app.CookieApi calls and show the answer. */
object asset {
  private def rows(values: Seq[(String, String)]) = values.map { case (k, v) => s"<tr><th>${escape(k)}</th><td>${escape(v)}</td></tr>" }.mkString("<table>", "\n", "</table>")

  private def form(call: String, fields: String, button: String) = s"""<form data-call="$call">$fields <button type="submit">$button</button></form>"""

  def options(name: String, values: Seq[String]) = values.map(v => s"<option>${escape(v)}</option>").mkString(s"""<select name="$name">""", "", "</select>")

  def apply(a: Asset)(implicit req: RequestHeader): Html = layout("Asset " + a.tag)(Html(s"""<div id="asset" data-tag="${escape(a.tag)}">
${rows(Seq("Type" -> a.assetType, "Status" -> a.status, "State" -> a.state.getOrElse(""), "Created" -> a.created.toString, "Updated" -> a.updated.fold("")(_.toString)))}
<h2>Attributes</h2>${rows(a.attributes.toSeq)}
<h2>Addresses</h2>${rows(IpAddress.findByAsset(a.id).map(ip => ip.address -> s"${ip.pool} gateway ${ip.gateway} netmask ${ip.netmask}"))}
<h2>IPMI</h2>${rows(IpmiInfo.find(a.id).toSeq.flatMap(i => Seq("Username" -> i.username, "Address" -> i.address, "Gateway" -> i.gateway, "Netmask" -> i.netmask)))}
<h2>Last logs</h2>${rows(AssetLog.find(Some(a.id), Nil, 0, 10, desc = true)._1.map(l => s"${l.created} ${l.messageType} ${l.source}" -> l.message))}
<p><a href="${Resources.similar(a.tag)}">Similar assets</a> <a href="${Resources.intake(a.id, 1)}">Intake</a> <a href="${Resources.index()}">Home</a></p>
${form("submitLogData", """<input name="message"> """ + options("type", AssetLog.Types.reverse), "Add note")}
${form("provisionAsset", options("profile", util.Provisioner.profiles), "Provision")}
${form("powerManagement", options("action", util.PowerManagement.Actions.keys.toSeq.sorted), "Power")}
${form("powerStatus", "", "Power status")}
${form("updateAssetForMaintenance", """<input name="reason" placeholder="reason">""", "Maintenance")}
${form("cancelAsset", """<input name="reason" placeholder="reason">""", "Cancel")}
${form("realDeleteAsset", "", "Delete")}
<pre id="answer"></pre></div>
<script>
document.querySelectorAll('form[data-call]').forEach(function (f) { f.onsubmit = function () {
  var r = jsRoutes.app.CookieApi[f.dataset.call](encodeURIComponent(document.getElementById('asset').dataset.tag));
  fetch(r.url, {method: r.method, headers: {Accept: 'application/json'}, credentials: 'same-origin', body: r.method == 'GET' ? null : new URLSearchParams(new FormData(f))})
    .then(function (res) { return res.text() }).then(function (t) { document.getElementById('answer').textContent = t });
  return false } })
</script>"""))
}
