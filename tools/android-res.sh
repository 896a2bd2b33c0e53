#!/usr/bin/env bash
# Android resource / AAR step of a Maven-only Robolectric build. Run by exec-maven-plugin at
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars (compile+runtime)
# and target/aars-test (test scope).
#   1. explodes every AAR: classes.jar (+ libs/*.jar) -> target/classes (test AARs: target/test-classes)
#   2. rewrites AAPT2-only resource syntax so that aapt v1 can read it
#   3. merges the AARs' <application> components into the app manifest (naive manifest merger)
#   4. builds an "android" stub package for framework resources newer than framework-res.apk (API 29)
#   5. compiles app res + AAR res with aapt v1 into target/android/resources.ap_, pinning every id
#      that a hand-written R.java gives (for the resources that exist) and checking them after
#   6. generates R.java for every library package (never for a package with a hand-written R)
#   7. writes com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh <basedir> <namespace> <minSdk> <targetSdk> <android-all.jar> <java.home>
set -euo pipefail
export LC_ALL=C

BASE=${1:?basedir}; NS=${2:?namespace}; MIN_SDK=${3:?minSdk}; TARGET_SDK=${4:?targetSdk}
ANDROID_ALL=${5:?path of the android-all jar}; JAVAP=${6:?java.home}/bin/javap
T="$BASE/target"
OUT="$T/android"                        # everything this script makes except classes / R sources
GEN="$T/generated-sources/android-r"    # library R classes (added as a source root by build-helper)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# hand-written R classes (the app's and its modules'): their ids are pinned, no R is generated for them
mapfile -t HAND_R < <(find "$BASE/src/main/java" "$BASE/stubs" -name R.java 2>/dev/null | sort)
HAND_PKGS=" $(for r in "${HAND_R[@]}"; do sed -nE 's/^package ([A-Za-z0-9_.]+);.*/\1/p' "$r"; done | tr '\n' ' ')"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
log() { echo "android-res: $*" >&2; }

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/exploded" "$OUT/unused-app-r" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
shopt -s nullglob

# ---- 1. explode AARs ----------------------------------------------------------------------------
res_dirs=(); packages=(); rtxts=(); manifests=()
explode() { # <dir with .aar files> <classes destination>
  local aar name dir jar pkg
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar); dir="$OUT/exploded/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # rank = size of R.txt: an AAR's R.txt also lists its dependencies' symbols, so dependents rank first
      echo "$(cat "$dir/R.txt" 2>/dev/null | wc -l) $dir/res" >> "$OUT/res-ranked.txt"
    fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi
    manifests+=("$dir/AndroidManifest.xml")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    # an R class for every AAR whose R.txt lists symbols, as AGP does
    if [ -n "$pkg" ] && [[ "$HAND_PKGS" != *" $pkg "* ]] && [ -s "$dir/R.txt" ]; then packages+=("$pkg"); rtxts+=("$dir/R.txt"); fi
  done
}
mkdir -p "$OUT/assets"; : > "$OUT/res-ranked.txt"
explode "$T/aars" "$T/classes"
explode "$T/aars-test" "$T/test-classes"
# aapt v1: the first -S wins over later ones (overlays). AGP lets a library override its dependencies.
mapfile -t res_dirs < <(sort -k1,1nr -k2 "$OUT/res-ranked.txt" | cut -d' ' -f2-)
log "${#manifests[@]} AARs, ${#res_dirs[@]} with res, ${#packages[@]} library R classes"

# ---- 2. AAPT2-only syntax -> aapt v1 ------------------------------------------------------------
#  <macro> (material >= 1.7) is inlined; <id name="x"/> becomes <item type="id" name="x"/>;
#  format="" on an android: attr inside <declare-styleable> is dropped (aapt1 would redefine it);
#  <dimen>30%</dimen> becomes <item type="dimen">30%</item> (aapt1 takes fractions only there)
if [ ${#res_dirs[@]} -gt 0 ]; then
perl -e '
  use strict; use File::Find;
  my (@all, %m, %text);
  find(sub { push @all, $File::Find::name if /\.xml$/ }, @ARGV);
  for my $f (grep { m{/values[^/]*/[^/]+$} } @all) {
    local $/; open(my $h, "<", $f) or die; my $s = <$h>; close $h; $text{$f} = $s;
    while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { (my $v = $2) =~ s/^\s+|\s+$//g; $m{$1} = $v; }
  }
  for (1..10) { for my $k (keys %m) { $m{$k} =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; } }
  for my $f (@all) {
    my $s = $text{$f};
    if (!defined $s) { local $/; open(my $h, "<", $f) or die; $s = <$h>; close $h; }
    my $o = $s;
    $s =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//gs;
    $s =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : die("unknown macro $1 in $f\n")/ge;
    $s =~ s/<id(\s+name="[^"]*")\s*\/>/<item type="id"$1\/>/g;
    $s =~ s/<id(\s+name="[^"]*")\s*>\s*<\/id>/<item type="id"$1\/>/g;
    $s =~ s/<dimen(\s+name="[^"]*")\s*>([^<]*%\s*)<\/dimen>/<item type="dimen"$1>$2<\/item>/g;
    $s =~ s{<attr\b[^>]*>}{ my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;
    if ($s ne $o) { open(my $h, ">", $f) or die; print $h $s; close $h; }
  }
  print STDERR "android-res: inlined ", scalar(keys %m), " <macro> resources\n" if %m;
' "${res_dirs[@]}"
fi

# ---- 3. merged manifest -------------------------------------------------------------------------
# AGP-style manifests have no package attribute (the namespace lives in the build); aapt v1 and
# Robolectric need one. Library <application> children (activities, providers, ... e.g.
# androidx.test:core's activities that ActivityScenario needs) are appended, with ".X" names
# qualified, ${applicationId} replaced and tools:* attributes dropped. No real merge rules.
MANIFEST="$OUT/AndroidManifest.xml"
perl -e '
  use strict;
  my ($app, $ns, $min, $target, @libs) = @ARGV;
  local $/; open(my $h, "<", $app) or die; my $m = <$h>; close $h;
  $m =~ s/<manifest\b(?![^>]*\bpackage=)/<manifest package="$ns"/;
  $m =~ s/(<application\b)/<uses-sdk android:minSdkVersion="$min" android:targetSdkVersion="$target" \/>\n    $1/ unless $m =~ /<uses-sdk/;
  my (@order, %comp);
  while ($m =~ /<(activity|activity-alias|service|receiver|provider)\b[^>]*android:name="([^"]+)"/g) { $comp{$2} = "app" }
  for my $lib (@libs) {
    open(my $l, "<", $lib) or next; my $s = <$l>; close $l;
    my ($pkg) = $s =~ /<manifest\b[^>]*\bpackage="([^"]+)"/;
    next unless $s =~ /<application\b[^>]*?(?<!\/)>(.*?)<\/application>/s;
    my $c = $1;
    $c =~ s/<!--.*?-->//gs;
    $c =~ s/\s+tools:\w+="[^"]*"//g;
    $c =~ s/\$\{applicationId\}/$ns/g;
    $c =~ s/(android:(?:name|targetActivity)=")\./$1$pkg./g if $pkg;
    while ($c =~ /(<(activity|activity-alias|service|receiver|provider)\b[^>]*?(?:\/>|>.*?<\/\2>))/gs) {
      my $e = $1; my ($name) = $e =~ /android:name="([^"]+)"/;
      if (!exists $comp{$name}) { $comp{$name} = $e; push @order, $name; next }
      next if $comp{$name} eq "app";
      # same component from several AARs (androidx.startup InitializationProvider): merge <meta-data>
      for my $md ($e =~ /(<meta-data\b[^>]*\/>)/g) {
        $comp{$name} =~ s/<\/(\w[\w-]*)>\s*$/        $md\n        <\/$1>/ unless index($comp{$name}, $md) >= 0;
      }
    }
  }
  my $extra = join("", map { "\n        $comp{$_}" } @order);
  $m =~ s/<application\b([^>]*?)\s*\/>/<application$1><\/application>/s;
  $m =~ s/<\/application>/$extra\n    <\/application>/ if $extra;
  print $m;
' "$BASE/src/main/AndroidManifest.xml" "$NS" "$MIN_SDK" "$TARGET_SDK" "${manifests[@]}" > "$MANIFEST"

# ---- 4. "android" stub package for framework resources newer than framework-res.apk (API 29) -----
# e.g. android:lStar (androidx.core >= 1.7), @android:color/system_* (material). Their ids are read
# from android.R.<type> in the android-all jar (the SDK Robolectric runs), so the table points at
# the real framework resources at run time. aapt v1 builds it as a framework package (-x).
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -nE 's/^ *spec resource 0x[0-9a-f]{8} android:([^/]+)\/([^:]+): .*/\1 \2/p' | sort -u > "$OUT/framework-names.txt"
find "${res_dirs[@]}" "$BASE/src/main/res" "$MANIFEST" -name '*.xml' -print0 | xargs -0 cat \
  | grep -oE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|android:[A-Za-z0-9_]+="|name="android:[A-Za-z0-9_]+"' \
  | sed -E 's/="$//; s/"$//; s/^@android:([a-z]+)\//\1 /; s/^\?android:(attr\/)?/attr /; s/^name="android:/attr /; s/^android:/attr /' \
  | sort -u | comm -23 - "$OUT/framework-names.txt" > "$OUT/stub-names.txt"
mkdir -p "$OUT/stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$OUT/stub/AndroidManifest.xml"
{
  echo "<resources>"
  for type in $(cut -d' ' -f1 "$OUT/stub-names.txt" | sort -u); do
    "$JAVAP" -constants -cp "$ANDROID_ALL" "android.R\$$type" 2>/dev/null \
      | sed -nE 's/.* static final int ([A-Za-z0-9_]+) = (-?[0-9]+);/\1 \2/p' > "$OUT/android-R-$type.txt" || true
    for name in $(awk -v t="$type" '$1 == t { print $2 }' "$OUT/stub-names.txt"); do
      id=$(awk -v n="${name//./_}" '$1 == n { print $2 }' "$OUT/android-R-$type.txt")
      if [ -z "$id" ]; then log "WARNING: @android:$type/$name is not in android-all either"; continue; fi
      case "$type" in
        attr)   case "$name" in
                  lStar) fmt=float ;;
                  *) fmt="reference|string|integer|boolean|color|float|dimension|fraction"
                     log "NOTE: stub attr android:$name gets a catch-all format (enum/flag values won't compile)" ;;
                esac
                echo "  <attr name=\"$name\" format=\"$fmt\"/>" ;;
        color)  echo "  <color name=\"$name\">#ff000000</color>" ;;
        dimen)  echo "  <dimen name=\"$name\">0dp</dimen>" ;;
        string) echo "  <string name=\"$name\">$name</string>" ;;
        style)  echo "  <style name=\"$name\"/>" ;;
        *)      echo "  <item type=\"$type\" name=\"$name\" format=\"reference\">@null</item>" ;;
      esac
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    done
  done
  echo "</resources>"
} > "$OUT/stub/res/values/stub.xml"
log "framework stub: $(grep -c '<public' "$OUT/stub/res/values/stub.xml") resources newer than API 29"
aapt package -f -x -M "$OUT/stub/AndroidManifest.xml" -S "$OUT/stub/res" -F "$OUT/android-stub.apk"

# ---- 5. aapt ------------------------------------------------------------------------------------
# The app's res is staged so that its public.xml can be held back in pass 1 and completed with
# type-id pins for pass 2.
STAGE="$OUT/app-res"
cp -r "$BASE/src/main/res" "$STAGE"
mkdir -p "$OUT/public-aside/values" "$STAGE/values"
PUBLIC_XML=$(cd "$STAGE" && find . -path './values*/public.xml' | sort)
for p in $PUBLIC_XML; do mkdir -p "$OUT/public-aside/$(dirname "$p")"; mv "$STAGE/$p" "$OUT/public-aside/$p"; done
# aapt v1 rejects @id/x used before the @+id/x that defines it (AAPT2 allows it): declare them all
{ echo "<resources>"
  find "$STAGE" "${res_dirs[@]}" -name '*.xml' -print0 | xargs -0 grep -ohE '@\+id/[A-Za-z0-9_.]+' | sort -u \
    | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo "</resources>"; } > "$STAGE/values/zz_generated_ids.xml"

LIB_S=(); for d in "${res_dirs[@]}"; do LIB_S+=(-S "$d"); done   # first -S wins, the rest are overlays
# merged assets: AAR assets, then the app's on top
ASSETS="$OUT/assets"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$ASSETS/"; fi
A_ARGS=(); if [ -n "$(ls -A "$ASSETS")" ]; then A_ARGS=(-A "$ASSETS"); fi
# the stub must come FIRST among -I (aapt v1 sizes each type by the first package that has it)
I_ARGS=(-I "$OUT/android-stub.apk" -I "$FRAMEWORK")
aapt_quiet() { "$@" 2> >(grep -vE 'entry count inconsistent|is beyond type entryCount|Entry identifier 0x[0-9a-f]+ is larger' >&2); }

# pass 1 (no pins): which resources does the merged table have
aapt_quiet aapt package -f --auto-add-overlay --no-version-vectors -M "$MANIFEST" -S "$STAGE" "${LIB_S[@]}" \
  "${I_ARGS[@]}" -F "$OUT/pass1.ap_"
aapt dump resources "$OUT/pass1.ap_" 2>/dev/null \
  | sed -nE 's/^ *spec resource 0x[0-9a-f]{8} [^:]+:([^/]+)\/([^:]+): .*/\1 \2/p' > "$OUT/names.txt"
awk '!seen[$1]++' "$OUT/names.txt" > "$OUT/types.txt"

# the ids of the hand-written R classes, as <public> pins, for the resources that exist
perl -e '
  my ($names, $out, @rs) = @ARGV; my (%want, %typeid, $bad);
  for my $r (@rs) {
    open(my $j, "<", $r) or die; my $cls = "";
    while (<$j>) {
      $cls = $1 if /class\s+(\w+)\s*\{/;
      next unless /static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
      my ($k, $v) = ("$cls $1", $2 =~ /^0x/ ? hex($2) : $2);
      if (exists $want{$k} && $want{$k} != $v) { print STDERR "android-res: $k has two ids in the hand-written R classes\n"; $bad++ }
      my $t = ($v >> 16) & 0xff;
      if (exists $typeid{$cls} && $typeid{$cls} != $t) { print STDERR "android-res: R.$cls.$1 has another type id\n"; $bad++ }
      $want{$k} = $v; $typeid{$cls} = $t;
    }
  }
  die "android-res: inconsistent hand-written R classes\n" if $bad;
  open(my $n, "<", $names) or die; open(my $o, ">", $out) or die; print $o "<resources>\n";
  my %used;
  while (<$n>) {
    chomp; my ($type, $name) = split / /; (my $f = $name) =~ tr/./_/;
    my $v = $want{"$type $f"}; next unless defined $v;
    if ($used{$v}++) { printf STDERR "android-res: id 0x%08x pinned twice\n", $v; $bad++ }
    printf $o "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $type, $name, $v;
  }
  print $o "</resources>\n";
  die "android-res: duplicate ids in the hand-written R classes\n" if $bad;
' "$OUT/names.txt" "$OUT/public-aside/values/public.xml" "${HAND_R[@]}"
PUBLIC_XML="$PUBLIC_XML ./values/public.xml"

# aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty. The pins use
# AAPT2-style type ids (attr=0x04, ...), so EVERY other type gets a pinned id as well: one
# <public> for one of its resources, in a free type slot (attr takes 0x01 if the pins left it free).
cat $(for p in $PUBLIC_XML; do echo "$OUT/public-aside/$p"; done) /dev/null \
  | grep -oE '<public[^>]*>' | sed -nE 's/.*type="([^"]+)".*id="0x7f([0-9a-fA-F]{2}).*/\1 \2/p' | sort -u > "$OUT/pinned-types.txt"
awk -v out="$STAGE/values/zz_generated_public_types.xml" '
  FNR == NR { pinned[$1] = 1; used[tolower($2)] = 1; next }
  { if (!($1 in pinned)) want[++n] = $1 SUBSEP $2 }
  END {
    print "<resources>" > out
    next_id = 2
    for (i = 1; i <= n; i++) {
      split(want[i], tn, SUBSEP)
      if (tn[1] == "attr" && !("01" in used)) id = 1
      else { while (sprintf("%02x", next_id) in used) next_id++; id = next_id }
      used[sprintf("%02x", id)] = 1
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", tn[1], tn[2], id > out
    }
    print "</resources>" > out
  }' "$OUT/pinned-types.txt" "$OUT/types.txt"
for p in $PUBLIC_XML; do cp "$OUT/public-aside/$p" "$STAGE/values/zz_pinned_$(echo "$p" | tr '/.' '__').xml"; done

# pass 2: the real table. aapt writes R.txt (all final ids) only together with an R.java; that
# R.java (app package) is not used.
aapt_quiet aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$STAGE" "${LIB_S[@]}" "${A_ARGS[@]}" "${I_ARGS[@]}" \
  -F "$OUT/resources.ap_" -J "$OUT/unused-app-r" --output-text-symbols "$OUT"

# every id that a hand-written R gives for an existing resource must be the one aapt gave
perl -e '
  my ($rtxt, $names, @rs) = @ARGV; my (%got, %exists, $bad, $n);
  open(my $t, "<", $rtxt) or die; while (<$t>) { $got{"$1.$2"} = hex($3) if /^int (\w+) (\w+) 0x([0-9a-f]+)$/ } close $t;
  open(my $e, "<", $names) or die; while (<$e>) { chomp; my ($ty, $nm) = split / /; $nm =~ tr/./_/; $exists{"$ty.$nm"} = 1 }
  for my $r (@rs) {
    open(my $j, "<", $r) or die; my $cls = "";
    while (<$j>) {
      $cls = $1 if /class\s+(\w+)\s*\{/;
      next unless /static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
      my ($f, $v) = ($1, $2 =~ /^0x/ ? hex($2) : $2);
      next unless $exists{"$cls.$f"}; $n++;
      my $g = $got{"$cls.$f"};
      if (!defined $g || $g != $v) { printf STDERR "android-res: R.%s.%s = 0x%08x but aapt gave 0x%08x\n", $cls, $f, $v, $g // 0; $bad++ }
    }
  }
  die "android-res: $bad id mismatch(es) between the hand-written R classes and the resource table\n" if $bad;
  print STDERR "android-res: all $n ids of the hand-written R classes that have a resource match the table\n";
' "$OUT/R.txt" "$OUT/names.txt" "${HAND_R[@]}"

# ---- 6. library R classes, as AGP makes them ----------------------------------------------------
# each AAR's R.txt says WHICH symbols its R has; the final R.txt gives their values.
for i in "${!packages[@]}"; do
  pkg=${packages[$i]}; mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[k]) }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$OUT/R.txt" "${rtxts[$i]}" > "$GEN/${pkg//.//}/R.java"
done

# ---- 7. Robolectric ('binary resources' via the AGP test_config contract) ----------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$NS
EOF
log "wrote $OUT/resources.ap_ and test_config.properties"
