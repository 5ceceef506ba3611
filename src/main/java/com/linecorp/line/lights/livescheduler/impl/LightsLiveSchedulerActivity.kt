/*
 * Lists scheduled live titles in a RecyclerView, fetched from LiveScheduleServer when the screen
 * opens and on each pull to refresh. Each load reads the schedule on the IO dispatcher. It then
 * stops the refresh spinner and replaces the whole list on the main thread.
 */
package com.linecorp.line.lights.livescheduler.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lights.LiveScheduleServer
import live.scheduler.LiveSchedulerBinding
import live.scheduler.LiveSchedulerItemBinding

/** The scheduled lives, loaded on opening and on a pull. */
class LightsLiveSchedulerActivity : AppCompatActivity() {
    private lateinit var binding: LiveSchedulerBinding
    /**
     * Created with the activity, so one adapter serves every load and only its list is swapped.
     */
    private val scheduled = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveSchedulerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.contentList.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter = scheduled
        binding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // The server is looked up again on every load.
        val server = AccountSettingsProvider.get(this, LiveScheduleServer.KEY)
        // Tied to the lifecycle, so a fetch still running when the activity is destroyed is
        // cancelled and never touches the views.
        lifecycleScope.launch {
            val schedule = withContext(Dispatchers.IO) { server.schedule }
            binding.refreshLayout.isRefreshing = false
            scheduled.show(schedule)
        }
    }

    private class TitleAdapter : RecyclerView.Adapter<TitleAdapter.Holder>() {
        private var titles = emptyList<String>()

        fun show(titles: List<String>) {
            this.titles = titles
            // A full redraw, since the new list can differ in size and order from the old one.
            notifyDataSetChanged()
        }

        override fun getItemCount() = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LiveSchedulerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.lights_live_scheduler_item, parent, false)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.nameView.text = titles[position]
        }

        class Holder(val binding: LiveSchedulerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
