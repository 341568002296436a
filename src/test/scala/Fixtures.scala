import play.api.libs.json.JsValue
import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.{FakeApplication, FakeRequest}
import play.api.test.Helpers._
import scala.concurrent.Future

/** Runs each test in a fresh application with an empty database and sends requests through Routes. */
trait Fixtures {
  def config: Map[String, Any] = inMemoryDatabase() ++
    Map("powermanagement.command" -> "stubs/ipmitool", "provisioner.command" -> "stubs/provisioner")
  def withApp[T](block: => T): T = withConfig()(block)
  def withConfig[T](extra: (String, Any)*)(block: => T): T = running(FakeApplication(additionalConfiguration = config ++ extra))(block)

  def request(verb: String, path: String) = FakeRequest(verb, path)
  def signedIn(verb: String, path: String) = request(verb, path).withSession("username" -> "admin")
  def basicAuth(verb: String, path: String) = request(verb, path).withHeaders(AUTHORIZATION -> "Basic YWRtaW46YWRtaW4=")

  /** Sends the request and waits for its answer, so that calls happen in order. */
  def send(req: FakeRequest[AnyContentAsEmpty.type], form: (String, String)*): Future[Result] = {
    val res = route(req.withFormUrlEncodedBody(form: _*)).get
    status(res)
    res
  }

  /** An /api call with basic auth; the form goes in the body. */
  def api(verb: String, path: String, form: (String, String)*): Future[Result] = send(basicAuth(verb, path), form: _*)
  def data(res: Future[Result]): JsValue = contentAsJson(res) \ "data"
  def tags(j: JsValue) = (j \ "assets" \\ "tag").map(_.as[String])
  def messages(j: JsValue) = (j \ "logs" \\ "message").map(_.as[String])
  def text(res: Future[Result], field: String): String = (data(res) \ field).as[String]
}
