package unnamed

typealias LoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
