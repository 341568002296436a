import play.api.{Application, GlobalSettings}

object Global extends GlobalSettings {
  /** The search index lives in memory: it is rebuilt from the database on each start. */
  override def onStart(app: Application) = util.Solr.reindex(None)
}
