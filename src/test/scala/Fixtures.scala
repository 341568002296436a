import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.{FakeApplication, FakeHeaders, FakeRequest}
import play.api.test.Helpers._
import scala.concurrent.Future

/** Runs each test in a fresh application and sends requests through Routes. */
trait Fixtures {
  def withApp[T](block: => T): T = running(FakeApplication())(block)

  def request(verb: String, path: String) = FakeRequest(verb, path)
  def signedIn(verb: String, path: String) = request(verb, path).withSession("username" -> "admin")

  def send(req: FakeRequest[AnyContentAsEmpty.type]): Future[Result] = route(req).get
  def send(req: FakeRequest[AnyContentAsEmpty.type], form: (String, String)*): Future[Result] = route(req.withFormUrlEncodedBody(form: _*)).get
}
