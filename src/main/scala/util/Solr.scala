/*
 * Keeps asset logs in an in-memory Lucene index for full-text search. AssetLog.create feeds new
 * entries through index, and reindex rebuilds entries from the database. search reads through a
 * fresh reader on the shared writer. The index holds only what was indexed since startup.
 */
package util

import models.AssetLog
import org.apache.lucene.analysis.standard.StandardAnalyzer
import org.apache.lucene.document._
import org.apache.lucene.index.{DirectoryReader, IndexWriter, IndexWriterConfig, Term}
import org.apache.lucene.queryparser.classic.QueryParser
import org.apache.lucene.search.{IndexSearcher, MatchAllDocsQuery, Sort, SortField}
import org.apache.lucene.store.ByteBuffersDirectory
import org.apache.lucene.util.BytesRef

/** The search index of the logs: Lucene in memory, searched over message, tag and type. */
object Solr {
  /**
   * The same analyzer tokenizes documents and parses queries, so the terms agree.
   */
  private val analyzer = new StandardAnalyzer
  private val writer = new IndexWriter(new ByteBuffersDirectory, new IndexWriterConfig(analyzer))

  def index(logs: Seq[AssetLog]) = synchronized {
    logs.foreach { log =>
      val doc = new Document
      doc.add(new StoredField("id", log.id))
      // Kept untokenized so that reindex can delete one asset's documents by exact term.
      doc.add(new StringField("asset", log.assetId.toString, Field.Store.YES))
      doc.add(new TextField("tag", log.tag, Field.Store.YES))
      // Doc values let search sort by tag; created gets the same below.
      doc.add(new SortedDocValuesField("tag", new BytesRef(log.tag)))
      doc.add(new TextField("type", log.messageType, Field.Store.YES))
      doc.add(new TextField("message", log.message, Field.Store.YES))
      doc.add(new StoredField("source", log.source))
      doc.add(new StoredField("created", log.created.getTime))
      doc.add(new NumericDocValuesField("created", log.created.getTime))
      writer.addDocument(doc)
    }
    writer.commit()
    logs.size
  }

  /** Re-reads one asset's logs, or with None all logs, into the index. */
  def reindex(assetId: Option[Long]): Int = synchronized {
    assetId.map(id => writer.deleteDocuments(new Term("asset", id.toString))).getOrElse(writer.deleteAll())
    // Page 0 with the largest size reads every log of all types at once.
    index(AssetLog.find(assetId, Nil, 0, Int.MaxValue, desc = false)._1)
  }

  def search(query: String, page: Int, size: Int, sortField: String, desc: Boolean): (Seq[AssetLog], Long) = {
    // "*" alone matches everything. Otherwise the classic parser searches message by default and
    // throws ParseException on bad syntax.
    val q = if (query.trim == "*") new MatchAllDocsQuery else new QueryParser("message", analyzer).parse(query)
    val reader = DirectoryReader.open(writer)
    val searcher = new IndexSearcher(reader)
    val kind = if (sortField == "tag") SortField.Type.STRING else SortField.Type.LONG
    // Fetches the top (page+1)*size hits and drops the earlier pages: page 2 at size 10 fetches 30
    // and keeps the last 10. Document order breaks ties.
    val top = searcher.search(q, (page + 1) * size, new Sort(new SortField(sortField, kind, desc), SortField.FIELD_DOC))
    // Logs are rebuilt from stored fields, with format always text/plain.
    val logs = top.scoreDocs.drop(page * size).map(hit => searcher.doc(hit.doc)).map(d => AssetLog(d.getField("id").numericValue.longValue,
      d.get("asset").toLong, d.get("tag"), new java.util.Date(d.getField("created").numericValue.longValue), "text/plain",
      d.get("source"), d.get("type"), d.get("message"))).toList
    reader.close()
    (logs, top.totalHits.value)
  }
}
