/*
 * Opens every fragment and dialog screen of the navigation graph in a Robolectric MainActivity,
 * then checks every navigation the source files name against that graph, and writes both sets of
 * failures to one report. The run order is fixed: the backend starts, a user signs in and the
 * authorization loads end, and only then does launch() build the activity. open() then walks the
 * destinations. A lifecycle callback fills viewsMade, which is how a fragment screen counts as
 * opened, and a failing screen swaps in a fresh activity through relaunch(). checkDirections()
 * then reads the sources with regexes, resolves each id from the screen that uses it, and builds
 * Directions and Args objects reflectively through make().
 */
package com.norvivel.tara

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.findNavController
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import org.koin.core.context.GlobalContext
import com.norvivel.tara.features.mainActivity.MainActivity
import java.io.File
import java.lang.reflect.Modifier
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Checks that every screen opens: with the stub server as the backend and a user signed in, opens each
 * fragment and dialog destination of res/navigation/main.xml from MainActivity (arguments built from their
 * types) and checks each Directions class's action against the graph. Writes the failures to
 * target/open-failures.txt (or the path in -Dopen.out). Run: mvn -q test-compile exec:java
 * -Dexec.classpathScope=test -Dexec.mainClass=com.norvivel.tara.OpenScreens
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OpenScreens {
    /**
     * Replaced by relaunch() after a failure; checkDirections() and name() read resources from
     * whichever activity it holds at that moment.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var nav: NavController
    /**
     * Class names of fragments whose view was created since the last clear; open() clears it
     * before each destination, so only views made by that navigation count.
     */
    private val viewsMade = mutableListOf<String>()
    /**
     * The main looper's shadow: posted work runs only when this test idles it.
     */
    private val main = shadowOf(Looper.getMainLooper())

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java)
        // Registered before setup() so the first fragments are caught too; true makes it
        // recursive, so fragments inside the nav host's child manager are reported.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) { viewsMade += f.javaClass.name }
        }, true)
        controller.setup()
        nav = controller.get().findNavController(R.id.navHostFragment)
        // Twenty steps let startup navigation and loads settle, about 2 s of looper time.
        run(20)
    }

    /** A fresh MainActivity after a screen failed: the old one's window and queued work go first. */
    private fun relaunch() {
        // Each teardown step runs on its own, so a pause that throws still lets stop and destroy
        // run.
        listOf<() -> Unit>({ controller.pause() }, { controller.stop() }, { controller.destroy() }).forEach { runCatching(it) }
        // At most three tries: each drains the old activity's queued work 20 times, ignoring what
        // it throws, and then launches. It returns on the first launch that does not throw, and
        // returns anyway after three failures.
        repeat(3) { if (runCatching { repeat(20) { runCatching { main.idle() } }; launch() }.isSuccess) return }
    }

    /**
     * Used for dialog destinations: it matches only a DialogFragment of that class whose dialog is
     * showing, so a plain fragment never matches here.
     */
    private fun shown(cls: String?) = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
        .any { it.javaClass.name == cls && (it as? DialogFragment)?.dialog?.isShowing == true }

    /**
     * Each step advances the looper clock 100 ms and runs what is due, then sleeps 10 ms of real
     * time so work on other threads can post back; run(5) is 500 ms.
     */
    private fun run(steps: Int) = repeat(steps) { main.idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10) }

    @Test
    fun open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        // Signed in before launch() so the app starts as a signed-in user.
        AppBackend.signIn()
        // The authorization screen after login stores the server's configs (params, time limits, merchant types) and the user's base info
        // and accounts in Room; screens read them there: its loads have ended (no coroutine of its scopes runs) before the app starts.
        GlobalContext.get().get<AuthorizationViewModel>().awaitLoads()
        launch()
        val graph = nav.graph
        val rows = mutableListOf<String>()
        var opened = 0
        // Level by level: each level holds the children of the previous level's nested graphs, and
        // the sequence ends at a level with no graphs. Example: root [A, G{B, C}] gives A, G, then
        // B, C; graphs and activity destinations are then dropped, leaving A, B, C.
        val nodes = generateSequence(listOf<NavDestination>(graph)) { l -> l.filterIsInstance<NavGraph>().flatMap { it.toList() }.ifEmpty { null } }
            .flatten().filter { it !is NavGraph && it.navigatorName != "activity" }.toList()
        for (d in nodes) {
            val cls = className(d)
            viewsMade.clear()
            val result = try {
                // A destination in a nested graph is reached through its graph: first that graph
                // with arguments for its start destination, then the destination itself.
                d.parent?.takeIf { it != graph }?.let { p -> nav.navigate(p.id, bundleFor(p.findNode(p.startDestinationId)!!.arguments)); run(2) }
                nav.navigate(d.id, bundleFor(d.arguments))
                run(5)
                when {
                    // Order matters: a made view or a showing dialog is success; reaching the
                    // destination without either is "no view made"; anything else means navigation
                    // ended elsewhere.
                    cls in viewsMade || shown(cls) -> { opened++; null }
                    nav.currentDestination?.id == d.id -> "no view made"
                    else -> "did not open: now at ${nav.currentDestination?.label}"
                }
            } catch (e: Throwable) { if (generateSequence(e) { it.cause }.last().message == "$cls.<init>()") "shown by code only: its constructor takes arguments" else describe(e) }
            if (result != null) rows += "${d.label}\t$cls\t$result"
            // A failure may leave the activity broken, so it is rebuilt; after a success the
            // destination is popped inclusively, and a pop that throws also rebuilds.
            if (result != null) relaunch() else runCatching { nav.popBackStack(d.id, true); run(2) }.onFailure { relaunch() }
        }
        val actions = checkDirections(graph)
        // -Dopen.out overrides the report path.
        val out = File(System.getProperty("open.out", "target/open-failures.txt"))
        out.writeText("# OpenScreens: ${nodes.size} destinations, $opened opened, ${rows.size} failed; ${actions.size} Directions faults\n" +
            "# destination\tclass\tfailure (exception: message @ first app frame)\n" + rows.joinToString("\n") +
            "\n\n# Directions\tfault\n" + actions.joinToString("\n") + "\n")
        println("OpenScreens: ${nodes.size} destinations, $opened opened, ${rows.size} failed; ${actions.size} Directions faults -> $out")
    }

    /**
     * Every navigation of the built code (build/keep-out.txt lists the files left out): each NavDirections class, built
     * with plain values, and each id that a navigate, popBackStack, ActionOnlyNavDirections or a Directions' actionId
     * names. An action must resolve from the screen that uses it (the file's own screen, or a Directions class's screen;
     * any destination where that is not told) and lead to a destination that takes its arguments; a popBackStack target
     * must be a destination.
     */
    private fun checkDirections(graph: NavGraph): List<String> {
        val faults = mutableListOf<String>()
        // Flattened the same way as in open(), but graphs and activity destinations are kept, so a
        // graph's id also counts as a destination.
        val all = generateSequence(listOf<NavDestination>(graph)) { l -> l.filterIsInstance<NavGraph>().flatMap { it.toList() }.ifEmpty { null } }.flatten().toList()
        val res = controller.get().resources
        // Lines are matched against File.path as it appears under src/main/java; if this file is
        // absent, readLines throws and the test errors.
        val keptOut = File("build/keep-out.txt").readLines().toSet()
        // A file's screen is its name without "Directions", e.g. HomeFragmentDirections.kt gives
        // HomeFragment. If no destination's class has that simple name, every destination is a
        // source.
        fun sources(screen: String) = all.filter { className(it)?.substringAfterLast('.') == screen }.ifEmpty { all }
        /** The destination that [id] leads to from [from], or the fault. */
        fun resolve(id: Int, from: List<NavDestination>, args: Bundle?, where: String): String? {
            val action = from.firstNotNullOfOrNull { it.getAction(id) }
            // Without an action, the id may name a destination directly
            // (navigate(R.id.someScreen)); otherwise the fault says whether the action exists
            // elsewhere in the graph or nowhere.
            val destId = action?.destinationId ?: id.takeIf { all.any { it.id == id } }
                ?: return where + (if (all.any { it.getAction(id) != null }) "action ${name(id)} not reachable from ${from.map { it.label }}" else "action ${name(id)} not in the graph")
            if (destId == 0) return null // an action that only pops
            // Looked up from each source's own graph (the source itself when it is a graph), and
            // the first hit wins.
            val found = from.firstNotNullOfOrNull { ((it as? NavGraph) ?: it.parent)?.findNode(destId) }
                ?: return where + "${name(id)}: its destination ${name(destId)} is " + (if (all.any { it.id == destId }) "not reachable from ${from.map { it.label }}" else "no destination")
            // A nested graph as target hands the arguments to its start destination.
            val dest = (found as? NavGraph)?.let { it.findNode(it.startDestinationId) } ?: found
            // The action's default arguments go in first, so explicitly passed values override
            // them.
            val merged = Bundle().apply { action?.defaultArguments?.let { putAll(it) }; args?.let { putAll(it) } }
            val extra = (args?.keySet() ?: emptySet()) - dest.arguments.keys
            // The screen's Args class, where the screen reads it (names it, and uses the navArgs property it declares).
            fun reads(text: String, c: String) = text.contains(c.substringAfterLast('.') + "Args") &&
                Regex("""val\s+(\w+)\s*(?::\s*[\w.]+)?\s*by\s+navArgs""").find(text)?.groupValues?.get(1).let { p -> p == null || Regex("""\b$p\.""").containsMatchIn(text) }
            // An Args class is used only when the screen's source under src/main/java names it and
            // uses its navArgs property; the class is then loaded as the screen class plus "Args".
            val argsClass = className(dest)?.takeIf { c -> listOf("kt", "java").any { File("src/main/java/${c.replace('.', '/')}.$it").takeIf(File::exists)?.readText()?.let { t -> reads(t, c) } == true } }
                ?.let { runCatching { Class.forName(it + "Args") }.getOrNull() }
            // Undeclared keys count as a fault only for screens that read an Args class.
            if (extra.isNotEmpty() && argsClass != null) return where + "${name(id)} -> ${dest.label}: keys $extra not arguments of it"
            // Runs only when the arguments are known (an empty Bundle or a built Directions).
            // Defaults are filled in, then fromBundle parses; what it throws becomes the fault,
            // reported by its root cause's message.
            if (args != null) runCatching { dest.addInDefaultArgs(merged); argsClass?.getMethod("fromBundle", Bundle::class.java)?.invoke(null, merged) }
                .onFailure { return where + "${name(id)} -> ${dest.label}: ${generateSequence(it) { e -> e.cause }.last().message}" }
            return null
        }
        // Every source file not listed in keep-out.txt, mapped to its text.
        val built = File("src/main/java").walk().filter { it.isFile && it.extension in setOf("kt", "java") && it.path !in keptOut }.associateWith { it.readText() }
        /** Whether a Directions function or class named [n] is called from a built file (one other than [own] for a class). */
        val calls = mutableMapOf<Pair<String, File?>, Boolean>()
        // Counts "n(" in all built files except own and memoizes the result per pair. For a
        // function (own null) the declaration "fun n(" matches too, so more than one match is
        // needed: a declaration plus one call gives 2 > 1.
        fun called(n: String, own: File?) = calls.getOrPut(n to own) { built.entries.sumOf { (g, t) -> if (g == own) 0 else Regex("""\b$n\(""").findAll(t).count() } > (if (own == null) 1 else 0) }
        /** In a Directions file, a navigation at [i] counts where the function around it (or one that builds its class) is called. */
        fun used(f: File, text: String, i: Int, cls: String? = null): Boolean {
            // Outside a Directions file, a direct navigation always counts; a class must be
            // constructed in some other file.
            if (!f.name.endsWith("Directions.kt")) return cls == null || called(cls, f)
            // For a class, these are the functions whose declaration line constructs it; otherwise
            // it is the nearest function declared before index i. An empty list counts as used.
            val fn = cls?.let { c -> Regex("""fun\s+(\w+)\([^)]*\)[^\n]*\b$c\(""").findAll(text).map { it.groupValues[1] }.toList() }
                ?: listOfNotNull(Regex("""fun\s+(\w+)\(""").findAll(text.substring(0, i)).lastOrNull()?.groupValues?.get(1))
            return fn.isEmpty() || fn.any { called(it, null) }
        }
        built.forEach { (f, text) ->
            val screen = f.nameWithoutExtension.removeSuffix("Directions")
            // 1-based line of index i, counted by the newlines before it.
            fun line(i: Int) = "${f.path}:${text.substring(0, i).count { it == '\n' } + 1}\t"
            // Groups: 1 the call name, 2 an R.id name, 3 a 10-digit literal id, 4 a ")" right
            // after the id, 5 the R.id name of an actionId or getActionId. Example:
            // navigate(R.id.action_a_to_b) gives 1 = navigate, 2 = action_a_to_b, 4 = ")".
            Regex("""(navigate\w*|popBackStack|ActionOnlyNavDirections)\(\s*(?:R\.id\.(\w+)|(\d{10}))\s*(\)?)|(?:actionId\s*(?:=|:\s*Int\s*(?:get\(\)\s*)?=)|getActionId\(\)\s*(?:=|\{\s*return))\s*R\.id\.(\w+)""").findAll(text).forEach { m ->
                if (!used(f, text, m.range.first)) return@forEach
                val n = m.groupValues[2].ifEmpty { m.groupValues[5] }
                // getIdentifier returns 0 for an unknown name, which the next check reports.
                val id = m.groupValues[3].toIntOrNull() ?: res.getIdentifier(n, "id", controller.get().packageName)
                val where = line(m.range.first) + if (m.groupValues[3].isEmpty()) "" else "literal "
                if (id == 0) { faults.add(where + "id $n unknown"); return@forEach }
                if (m.groupValues[1] == "popBackStack") { if (all.none { it.id == id }) faults.add(where + "popBackStack to ${name(id)}: no destination"); return@forEach }
                // When the id is the whole argument list, the screen receives an empty Bundle, so
                // required arguments without defaults fail in fromBundle. Otherwise the arguments
                // are unknown (null) and only resolution is checked.
                val noArgs = m.groupValues[1] == "ActionOnlyNavDirections" || m.groupValues[4] == ")"
                resolve(id, sources(screen), if (noArgs) Bundle() else null, where)?.let(faults::add)
            }
            if ("NavDirections" !in text) return@forEach
            val pkg = Regex("""^package\s+([\w.]+)""", RegexOption.MULTILINE).find(text)?.groupValues?.get(1) ?: return@forEach
            Regex("""class\s+(\w+)\b[^{]*?(?::|implements)\s*NavDirections""").findAll(text).forEach { m ->
                val cn = m.groupValues[1]
                // Tried as a top-level class of the package, then as a class nested in one named
                // after the file.
                val c = listOf("$pkg.$cn", "$pkg.${f.nameWithoutExtension}\$$cn").firstNotNullOfOrNull { runCatching { Class.forName(it) }.getOrNull() }
                    ?: return@forEach
                if (!used(f, text, m.range.first, cn) || c.declaredConstructors.all { k -> Bundle::class.java in k.parameterTypes }) return@forEach // a class over a whole Bundle: its keys come from the function that fills it
                // make() returns null, or throws, when no constructor can be satisfied; either
                // case is recorded.
                val directions = runCatching { make(c) as NavDirections? }.getOrNull() ?: run { faults.add("${c.name}\tcannot be built here"); return@forEach }
                if (directions.actionId != 0) resolve(directions.actionId, sources(screen), directions.arguments, "${c.name}\t")?.let(faults::add)
            }
        }
        // The same fault can come from several matches, so repeats collapse.
        return faults.distinct()
    }

    /**
     * null for destinations that are neither fragments nor dialogs, which sources() then never
     * matches.
     */
    private fun className(d: NavDestination) = (d as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className
        ?: (d as? androidx.navigation.fragment.DialogFragmentNavigator.Destination)?.className

    /**
     * Falls back to the decimal id when no resource entry exists.
     */
    private fun name(id: Int) = runCatching { controller.get().resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    /**
     * Only arguments without defaults are filled. Nullable ones get a null entry; the others get
     * plain(type), and a type with no plain value is left out.
     */
    private fun bundleFor(args: Map<String, NavArgument>) = Bundle().apply {
        for ((k, a) in args) if (!a.isDefaultValuePresent) when {
            a.isNullable -> putString(k, null)
            else -> plain(a.type)?.let { a.type.put(this, k, it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun plain(t: NavType<*>): Any? = when (t) {
        // A resource-reference argument gets 0.
        NavType.IntType, NavType.ReferenceType -> 0
        NavType.LongType -> 0L
        NavType.FloatType -> 0f
        NavType.BoolType -> false
        NavType.StringType -> ""
        NavType.IntArrayType -> IntArray(0)
        NavType.LongArrayType -> LongArray(0)
        NavType.StringArrayType -> arrayOf<String>()
        is NavType.ParcelableType<*>, is NavType.SerializableType<*> -> make(typeClass(t))
        else -> null
    } as Any?

    private fun typeClass(t: NavType<*>): Class<*> = generateSequence<Class<*>>(t.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .first { it.type == Class::class.java }.apply { isAccessible = true }.get(t) as Class<*>

    /** A value of [c] from plain values: "", 0, false, empty lists, an enum's first constant, the simplest constructor. */
    private fun make(c: Class<*>, depth: Int = 0): Any? = when {
        c == String::class.java || c == CharSequence::class.java -> ""
        c == Int::class.javaPrimitiveType || c == Int::class.javaObjectType -> 0
        c == Long::class.javaPrimitiveType || c == Long::class.javaObjectType -> 0L
        c == Boolean::class.javaPrimitiveType || c == Boolean::class.javaObjectType -> false
        c == Double::class.javaPrimitiveType || c == Double::class.javaObjectType -> 0.0
        c == Float::class.javaPrimitiveType || c == Float::class.javaObjectType -> 0f
        c == Short::class.javaPrimitiveType -> 0.toShort()
        c == Byte::class.javaPrimitiveType -> 0.toByte()
        c == Char::class.javaPrimitiveType -> ' '
        c.isEnum -> c.enumConstants.first()
        c.isArray -> java.lang.reflect.Array.newInstance(c.componentType, 0)
        List::class.java.isAssignableFrom(c) || c == Collection::class.java -> ArrayList<Any>()
        Map::class.java.isAssignableFrom(c) -> HashMap<Any, Any>()
        c.isInterface || Modifier.isAbstract(c.modifiers) || depth > 5 -> null
        else -> c.declaredConstructors.filter { !it.isSynthetic }.sortedBy { it.parameterCount }.firstNotNullOfOrNull { k ->
            runCatching { k.isAccessible = true; k.newInstance(*k.parameterTypes.map { make(it, depth + 1) }.toTypedArray()) }.getOrNull()
        }
    }

    /**
     * Reports the root cause's class, the first line of its message cut to 200 characters, and the
     * first stack frame outside this class and the listed library prefixes. Frames are searched
     * from the innermost cause outward, e.g. "IllegalStateException: ... @
     * com.norvivel.tara.features.X.onViewCreated(X.kt:40)".
     */
    private fun describe(e: Throwable): String {
        val chain = generateSequence(e) { it.cause }.toList()
        val root = chain.last()
        val frame = chain.asReversed().asSequence().flatMap { it.stackTrace.asSequence() }
            .firstOrNull { f -> !f.className.startsWith("com.norvivel.tara.OpenScreens") && listOf("android.", "androidx.", "java.", "javax.", "kotlin.", "kotlinx.", "com.google.", "org.", "dalvik.", "sun.", "jdk.", "com.android.", "libcore.").none { f.className.startsWith(it) } }
        return "${root.javaClass.simpleName}: ${root.message?.lines()?.first()?.take(200)} @ ${frame ?: "-"}"
    }

    companion object {
        /**
         * Started once for the class, before the runner creates the test.
         */
        @BeforeClass @JvmStatic fun startBackend() { AppBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { AppBackend.stop() }

        @JvmStatic
        fun main(args: Array<String>) {
            // Only open() runs, under its Robolectric runner; it fails only on a thrown exception,
            // since screen failures go to the report file rather than to JUnit.
            val result = JUnitCore().run(Request.method(OpenScreens::class.java, "open"))
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
