VERSION=1.0
JDK=$(dir $(realpath $(shell which javac)))..
CP=target/classes:/usr/share/java/junit4.jar

all:
	mkdir -p target/classes
	javac -d target/classes -cp $(CP) $(shell find src -name '*.java')
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -DVERSION='"$(VERSION)"' \
	  -o target/libjavaupm_rotaryencoder.so src/main/c/javaupm_rotaryencoder.c -lpthread

test: all
	GPIO_ROOT=target/gpio java -Dversion=$(VERSION) -Djava.library.path=target -cp $(CP) \
	  org.junit.runner.JUnitCore calbevik.RotaryEncoderTest
