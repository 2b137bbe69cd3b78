/*
 * Base for a completion handler tied to one job. It always reports active with no list, and
 * dispose removes it from that job.
 */
package unnamed

abstract class JobBoundHandler : CompletionHandlerBase(), DisposableHandle, Incomplete {
    /**
     * Must be set before dispose or toString, which read it.
     */
    lateinit var job: Job
    override val isActive: Boolean
        get() = true
    override val list: NodeList?
        get() = null
    override fun dispose() = job.removeNode(this@JobBoundHandler)
    override fun toString() =
        "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
