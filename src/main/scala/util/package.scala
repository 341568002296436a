import scala.sys.process.{Process, ProcessLogger}

package object util {
  /** The exit code and output, standard error included, of a command. */
  def runCommand(command: Seq[String]): (Int, String) = {
    val out = new StringBuilder
    val code = try Process(command).!(ProcessLogger(line => out.append(line).append('\n'))) catch {
      case e: java.io.IOException => out.append(e.getMessage); 127
    }
    (code, out.toString.trim)
  }
}
