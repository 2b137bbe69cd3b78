package unnamed

// SmartRefreshLayout 2 types under the names the callers use.
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshView = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshController = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshLayoutHandle = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias RefreshLoadMoreListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
