// Runs in phase initialize (gmavenplus): copies the sources named in build-list.txt into
// target/build-src, puts the classes of every AAR on the class path, and makes R and the
// resource apk with Debian's aapt for the app package and every AAR and imported R package.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
// a -D on the command line (a helper's own list or stubs) comes before the pom's value
def prop = { String name -> session.userProperties[name] ?: project.properties[name] }
def target = new File(project.build.directory)
def appPackage = project.properties['app.package']

// 1. the build list
def srcRoot = new File(base, 'src/main/java')
def buildSrc = new File(target, 'build-src')
buildSrc.deleteDir()
buildSrc.mkdirs()
def listed = []
new File(prop('build.list')).eachLine { line ->
    def entry = line.trim()
    if (!entry || entry.startsWith('#')) return
    def f = new File(srcRoot, entry)
    if (!f.exists()) throw new IllegalStateException("build-list.txt names a missing path: $entry")
    (f.isDirectory() ? f.listFiles().findAll { it.isFile() } : [f]).each { if (it.name ==~ /.*\.(kt|java)/) listed << it }
}
listed.each { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    def out = new File(buildSrc, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
log.info("build list: ${listed.size()} source files")

// ARouter 1.5.2 names the support library; an Android build's Jetifier maps it to AndroidX.
// The same mapping, on the class files' constant pools.
JETIFY = ['android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
          'android.support.v4.app.Fragment': 'androidx.fragment.app.Fragment',
          'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
          'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
          'android/support/annotation/': 'androidx/annotation/']

byte[] jetify(byte[] cls) {
    def input = new DataInputStream(new ByteArrayInputStream(cls))
    def bytes = new ByteArrayOutputStream()
    def out = new DataOutputStream(bytes)
    out.writeInt(input.readInt())
    out.writeShort(input.readUnsignedShort())
    out.writeShort(input.readUnsignedShort())
    int count = input.readUnsignedShort()
    out.writeShort(count)
    for (int i = 1; i < count; i++) {
        int tag = input.readUnsignedByte()
        out.writeByte(tag)
        switch (tag) {
            case 1:
                def s = input.readUTF()
                JETIFY.each { k, v -> s = s.replace(k, v) }
                out.writeUTF(s)
                break
            case [3, 4, 9, 10, 11, 12, 17, 18]: out.writeInt(input.readInt()); break
            case [5, 6]: out.writeLong(input.readLong()); i++; break
            case [7, 8, 16, 19, 20]: out.writeShort(input.readUnsignedShort()); break
            case 15: out.writeByte(input.readUnsignedByte()); out.writeShort(input.readUnsignedShort()); break
            default: throw new IllegalStateException("constant pool tag $tag")
        }
    }
    out.write(input.readAllBytes())
    out.flush()
    bytes.toByteArray()
}

// arouter-compiler for kapt, jetified, installed in the local repository as 1.5.2-jetified
def compilerJar = new File(this.class.classLoader.getResource('com/alibaba/android/arouter/compiler/utils/Consts.class')
        .toURI().schemeSpecificPart.replaceFirst(/^file:/, '').replaceFirst(/!.*$/, ''))
def jetDir = new File(session.localRepository.basedir, 'com/alibaba/arouter-compiler/1.5.2-jetified')
def jetJar = new File(jetDir, 'arouter-compiler-1.5.2-jetified.jar')
if (!jetJar.exists()) {
    jetDir.mkdirs()
    new File(jetDir, 'arouter-compiler-1.5.2-jetified.pom').text =
            new File(compilerJar.parentFile, 'arouter-compiler-1.5.2.pom').text.replace('<version>1.5.2</version>', '<version>1.5.2-jetified</version>')
    def zin = new java.util.zip.ZipInputStream(new FileInputStream(compilerJar))
    def zout = new java.util.zip.ZipOutputStream(new FileOutputStream(jetJar))
    for (def e = zin.nextEntry; e != null; e = zin.nextEntry) {
        def data = zin.readAllBytes()
        zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
        zout.write(e.name.endsWith('.class') ? jetify(data) : data)
        zout.closeEntry()
    }
    zin.close()
    zout.close()
}

// 2. AARs: classes onto the class path, resources kept for aapt
def aarRes = []
def aarPackages = [] as LinkedHashSet
project.artifacts.each { a ->
    if (a.scope == 'runtime') a.scope = 'compile'
    if (a.type != 'aar') return
    def dir = new File(target, "aar-classes/${a.groupId}/${a.artifactId}-${a.version}")
    def resDir = new File(target, "aar-res/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.done')
    def zip = new ZipFile(a.file)
    if (!stamp.exists()) {
        dir.mkdirs()
        zip.entries().findAll { e -> e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar')) }.each { e ->
            def jar = File.createTempFile('aar', '.jar')
            jar.bytes = zip.getInputStream(e).bytes
            def jz = new ZipFile(jar)
            jz.entries().each { je ->
                if (je.isDirectory()) return
                def o = new File(dir, je.name)
                o.parentFile.mkdirs()
                def data = jz.getInputStream(je).bytes
                o.bytes = a.artifactId == 'arouter-api' && je.name.endsWith('.class') ? jetify(data) : data
            }
            jz.close()
            jar.delete()
        }
        zip.entries().findAll { e -> !e.isDirectory() && (e.name.startsWith('res/') || e.name == 'AndroidManifest.xml') }.each { e ->
            def o = new File(resDir, e.name)
            o.parentFile.mkdirs()
            o.bytes = zip.getInputStream(e).bytes
        }
        fixResources(new File(resDir, 'res'))
        stamp.text = 'ok'
    }
    zip.close()
    def manifest = new File(resDir, 'AndroidManifest.xml')
    if (manifest.exists()) aarPackages << (manifest.text =~ /package="([^"]+)"/)[0][1]
    if (new File(resDir, 'res').exists()) aarRes << new File(resDir, 'res')
    a.file = dir
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.extension = 'aar'
    a.artifactHandler = handler
}

// aapt v1 reads no AAPT2-only syntax: rewrite it in the unpacked AAR resources.
def fixResources(File res) {
    if (!res.exists()) return
    res.listFiles().each { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { k, v -> t = t.replace("@macro/$k\"", "$v\"").replace("@macro/$k<", "$v<") }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        t = t.replaceAll(/<attr [^>]*name="android:[^"]+"[^>]*>/) { String s -> s.replaceAll(/\s+format="[^"]*"/, '') }
        t = t.replaceAll(/\s*<item name="android:lStar">[^<]*<\/item>/, '')
        t = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
        t = t.replaceAll(/android:lStar="[^"]*"/, '')
        if (f.parentFile.name.startsWith('layout')) t = t.replaceAll(/"@id\//, '"@+id/')
        if (f.parentFile.name.startsWith('values')) {
            // a styleable that names one attr twice
            t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String s ->
                def seen = [] as Set
                s.replaceAll(/\s*<attr name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest -> seen.add(n) ? all : '' }
            }
        }
        if (t != o) f.text = t
    }
}

// 3. R for the app and every package the code takes an R from, and the resource apk
def rPackages = [] as LinkedHashSet
rPackages.addAll(aarPackages)
srcRoot.eachFileRecurse { f ->
    if (!(f.name ==~ /.*\.(kt|java)/)) return
    (f.text =~ /(?m)^import\s+([\w.]+)\.R\s*;?$/).each { rPackages << it[1] }
}
new File(prop('stubs.dir')).with { if (it.exists()) it.eachFileRecurse { f ->
    if (f.name ==~ /.*\.(kt|java)/) (f.text =~ /(?m)^import\s+([\w.]+)\.R\s*;?$/).each { rPackages << it[1] } } }
rPackages.remove(appPackage)
def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
def aaptOut = new File(target, 'aapt-r')
aaptOut.deleteDir()
aaptOut.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', aaptOut.path, '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.jar'], '-F', apk.path,
           '-S', new File(base, 'src/main/res').path]
aarRes.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// one R for all packages, as aapt's --extra-packages would write it, without its comments
def appR = new File(aaptOut, appPackage.replace('.', '/') + '/R.java')
def rText = appR.text.replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\n\s*\n/, '\n')
// androidx.core reads ColorStateListItem_android_lStar, an API 31 attr the framework res lacks
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def lStar = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
        .loadClass('android.R$attr').getField('lStar').getInt(null)
def csl = (rText =~ /(?s)public static final int\[\] ColorStateListItem = \{(.*?)\};/)
if (csl.find() && !rText.contains('ColorStateListItem_android_lStar')) {
    def n = csl.group(1).split(',').size()
    rText = rText.replace(csl.group(0), "public static final int[] ColorStateListItem = {${csl.group(1).trim()}, ${lStar}};\n" +
            "        public static final int ColorStateListItem_android_lStar = ${n};")
}
([appPackage] + rPackages).each { pkg ->
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = rText.replaceFirst(/package [\w.]+;/, "package ${pkg};")
}
// compiled once into the output folder, which kotlinc and javac have on their class path,
// and again only when the resources change
def classes = new File(project.build.outputDirectory)
def hashFile = new File(target, 'r-classes.hash')
def hash = java.security.MessageDigest.getInstance('MD5').digest((rText + rPackages.join(':')).bytes).encodeHex().toString()
if (!hashFile.exists() || hashFile.text != hash || !new File(classes, appPackage.replace('.', '/') + '/R.class').exists()) {
    classes.mkdirs()
    def rSources = []
    gen.eachFileRecurse { if (it.name == 'R.java') rSources << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, *(['--release', '17', '-nowarn', '-d', classes.path] + rSources)) != 0)
        throw new IllegalStateException('R did not compile')
    hashFile.text = hash
}

// 4. Robolectric finds the manifest and the resource apk through test_config.properties
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
""" + (assets.exists() ? "android_merged_assets=${assets.path}\n" : '')

// javac compiles the stand-ins too (kotlinc is given the same folder in the pom)
project.addCompileSourceRoot(prop('stubs.dir'))
