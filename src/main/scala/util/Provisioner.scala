package util

import play.api.Play.current

/** Runs `provisioner.command TAG PROFILE`; the profiles are `provisioner.profiles`. */
object Provisioner {
  def profiles: Seq[String] = current.configuration.getStringSeq("provisioner.profiles").getOrElse(Nil)

  def run(tag: String, profile: String): (Int, String) = runCommand(Seq(current.configuration.getString("provisioner.command").get, tag, profile))
}
